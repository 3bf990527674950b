package net.selnolin.mobile.lib_common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide 4.
 */
public class GlideHelper {

    /**
     * Loads a network image; placeholderId shows while loading and when the load fails.
     */
    public static void loadImgUrl(Context context, String url, ImageView imageView, int placeholderId) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderId).error(placeholderId))
                .into(imageView);
    }

    public static void loadImgBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).load(bitmap).into(imageView);
    }

    public static void loadImgId(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImgId(Context context, Drawable drawable, ImageView imageView) {
        Glide.with(context).load(drawable).into(imageView);
    }

    /**
     * Plays a local GIF resource.
     */
    public static void loadGifLocal(Context context, int gifId, ImageView imageView) {
        Glide.with(context).asGif().load(gifId).into(imageView);
    }

    /**
     * Shows a drawable; an animated one (e.g. a GifDrawable) runs.
     */
    public static void loadGifLocal(Context context, Drawable drawable, ImageView imageView) {
        Glide.with(context).load(drawable).into(imageView);
    }
}
