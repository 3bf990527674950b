// Stand-in for Transferee: what the image preview shows (source and thumbnail URL lists, the start index,
// placeholders and indicators). The lists are kept by reference, so later changes to them are shown.
package com.hitomi.tilibrary.transfer;

import android.support.v7.widget.RecyclerView;

import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;

import java.util.List;

public class TransferConfig {
    List<String> thumbnailImageList;
    List<String> sourceImageList;
    int nowThumbnailIndex;
    int missPlaceHolder;
    int errorPlaceHolder;
    ProgressBarIndicator progressIndicator;
    NumberIndexIndicator indexIndicator;
    boolean justLoadHitImage;
    RecyclerView recyclerView;
    int imageId;

    public static Builder build() {
        return new Builder();
    }

    public void setNowThumbnailIndex(int index) {
        nowThumbnailIndex = index;
    }

    public int getNowThumbnailIndex() {
        return nowThumbnailIndex;
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setThumbnailImageList(List<String> list) {
            config.thumbnailImageList = list;
            return this;
        }

        public Builder setSourceImageList(List<String> list) {
            config.sourceImageList = list;
            return this;
        }

        public Builder setMissPlaceHolder(int resId) {
            config.missPlaceHolder = resId;
            return this;
        }

        public Builder setErrorPlaceHolder(int resId) {
            config.errorPlaceHolder = resId;
            return this;
        }

        public Builder setProgressIndicator(ProgressBarIndicator indicator) {
            config.progressIndicator = indicator;
            return this;
        }

        public Builder setIndexIndicator(NumberIndexIndicator indicator) {
            config.indexIndicator = indicator;
            return this;
        }

        public Builder setJustLoadHitImage(boolean justLoadHitImage) {
            config.justLoadHitImage = justLoadHitImage;
            return this;
        }

        public Builder setRecyclerView(RecyclerView recyclerView) {
            config.recyclerView = recyclerView;
            return this;
        }

        public Builder setImageId(int imageId) {
            config.imageId = imageId;
            return this;
        }

        public TransferConfig create() {
            return config;
        }
    }
}
