// Stand-in for AMap navigation SDK: the navigation view. A plain FrameLayout that draws nothing; it tells its
// listener onNaviViewLoaded after onCreate.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {
    private AMapNaviViewListener listener;
    private boolean created;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        post(() -> {
            if (created && listener != null) listener.onNaviViewLoaded();
        });
    }

    /**
     * This and onPause do nothing in this stub, whereas the AMap SDK view uses them to resume and
     * pause its map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        created = false;
        listener = null;
    }
}
