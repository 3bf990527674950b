/*
 * Maps layout attributes on an ImageView (imgBitmap, imgId, imgHeadUrl, imgUrl, gifId, frameAnim)
 * to static methods that the data binding library calls whenever a bound value changes. Each image
 * method passes the view's own Context, the value and the view to GlideHelper. imgId and gifId are
 * each overloaded so a layout may pass either a resource int or a Drawable. frameAnim instead sets
 * the drawable as the background and starts it.
 */
package net.selnolin.speedservice.bindingadapter;

import android.annotation.TargetApi;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import net.selnolin.mobile.lib_common.image.GlideHelper;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.R;

/**
 * describe:图片加载
 */
public final class ViewBindingAdapter {
    /**
     * Log tag used by the two URL adapters, which log each URL before loading it.
     */
    private static final String TAG = "ViewBindingAdapter";

    @BindingAdapter("imgBitmap")
    public static void setImgBitmap(ImageView imageView, Bitmap bitmap) {
        GlideHelper.loadImgBitmap(imageView.getContext(), bitmap, imageView);
    }

    @BindingAdapter("imgId")
    public static void setImgResId(ImageView imageView, int imgResId) {
        GlideHelper.loadImgId(imageView.getContext(), imgResId, imageView);
    }

    @BindingAdapter({"imgHeadUrl"})
    public static void setImgHeadUrl(ImageView imageView, String url) {
        LOG.d(TAG, "setImgHeadUrl: url===" + url);
        if (url != null || !TextUtils.isEmpty(url)) {
            // The two URL adapters differ only in the resource passed last: moren_tx here, nopic
            // in setImgUrl.
            GlideHelper.loadImgUrl(imageView.getContext(), url, imageView, R.mipmap.moren_tx);
        }

    }

    @BindingAdapter({"imgUrl"})
    public static void setImgUrl(ImageView imageView, String url) {
        LOG.d(TAG, "setImgUrl: url===" + url);
        if (url != null || !TextUtils.isEmpty(url)) {
            GlideHelper.loadImgUrl(imageView.getContext(), url, imageView, R.mipmap.nopic);
        }
    }

    /**
     * Same attribute name as the int version; the binding library picks the overload by the
     * expression's type, so a Drawable expression lands here.
     */
    @BindingAdapter("imgId")
    public static void setImgResId(ImageView imageView, Drawable drawable) {
        GlideHelper.loadImgId(imageView.getContext(), drawable, imageView);
    }

    @BindingAdapter(value = {"gifId"})
    public static void setImgGifId(ImageView imageView, int gifId) {
        GlideHelper.loadGifLocal(imageView.getContext(), gifId, imageView);
    }

    @BindingAdapter(value = {"gifId"})
    public static void setImgGifId(ImageView imageView, Drawable drawable) {
        GlideHelper.loadGifLocal(imageView.getContext(), drawable, imageView);
    }

    /**
     * 播放帧动画
     *
     * @param imageView 背景播放帧动画的ImageView
     * @param drawable  帧动画资源
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @BindingAdapter({"frameAnim"})
    public static void startFrameAnim(ImageView imageView, Drawable drawable) {
        // setBackground needs API 16, hence the JELLY_BEAN target. The cast below requires the
        // bound drawable to be an AnimationDrawable; any other Drawable type throws
        // ClassCastException. The animation starts as soon as the binding is applied.
        imageView.setBackground(drawable);
        AnimationDrawable frameAnim = (AnimationDrawable) imageView.getBackground();
        frameAnim.start();
    }

}
