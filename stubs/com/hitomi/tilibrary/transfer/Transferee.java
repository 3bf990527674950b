// Stand-in for Transferee: full-screen image preview. A black full-screen Dialog with a ViewPager of the source
// images (loaded with Glide, the thumbnail first), opened at the config's index; tapping an image closes it.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class Transferee {

    public interface OnTransfereeStateChangeListener {
        void onShow();

        void onDismiss();
    }

    private final Context context;
    private TransferConfig config;
    private Dialog dialog;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    public boolean isShown() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * The preview opens and closes without the transfer animation from the tapped thumbnail that
     * Transferee plays. The config's recyclerView and imageId are never read here.
     */
    public void show(final OnTransfereeStateChangeListener listener) {
        if (config == null || config.sourceImageList == null || isShown()) return;
        final int count = config.sourceImageList.size();
        final List<FrameLayout> pages = new ArrayList<>();
        final boolean[] loaded = new boolean[count];
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        for (int i = 0; i < count; i++) {
            FrameLayout page = new FrameLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> dialog.dismiss());
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pages.add(page);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.indexIndicator != null) config.indexIndicator.attach(root);
        final int start = Math.max(0, Math.min(config.nowThumbnailIndex, count - 1));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (config.indexIndicator != null) config.indexIndicator.onShow(position, count);
                if (!loaded[position]) load(pages.get(position), position, loaded);
            }
        });
        for (int i = 0; i < count; i++) {
            if (!config.justLoadHitImage || i == start) load(pages.get(i), i, loaded);
        }
        pager.setCurrentItem(start, false);
        if (config.indexIndicator != null) config.indexIndicator.onShow(start, count);
        dialog.setContentView(root);
        dialog.setOnShowListener(d -> {
            if (listener != null) listener.onShow();
        });
        dialog.setOnDismissListener(d -> {
            dialog = null;
            if (listener != null) listener.onDismiss();
        });
        dialog.show();
    }

    private void load(FrameLayout page, int position, boolean[] loaded) {
        loaded[position] = true;
        ImageView image = (ImageView) page.getChildAt(0);
        final View progress = config.progressIndicator != null ? config.progressIndicator.attach(page) : null;
        RequestOptions options = new RequestOptions();
        if (config.missPlaceHolder != 0) options = options.placeholder(config.missPlaceHolder);
        if (config.errorPlaceHolder != 0) options = options.error(config.errorPlaceHolder);
        RequestBuilder<Drawable> request = Glide.with(context).load(config.sourceImageList.get(position)).apply(options);
        List<String> thumbs = config.thumbnailImageList;
        if (thumbs != null && position < thumbs.size()) request = request.thumbnail(Glide.with(context).load(thumbs.get(position)));
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (progress != null) config.progressIndicator.hide(progress);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (progress != null) config.progressIndicator.hide(progress);
                return false;
            }
        }).into(image);
    }
}
