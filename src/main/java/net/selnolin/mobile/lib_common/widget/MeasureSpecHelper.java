package net.selnolin.mobile.lib_common.widget;

import android.view.View;

/**
 * Settles a view's preferred size against its parent's MeasureSpec.
 */
public class MeasureSpecHelper {

    /**
     * EXACTLY gives the spec size, AT_MOST the smaller of the two, UNSPECIFIED the preferred size.
     */
    public static int getChildSize(int preferredSize, int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case View.MeasureSpec.EXACTLY:
                return size;
            case View.MeasureSpec.AT_MOST:
                return Math.min(preferredSize, size);
            case View.MeasureSpec.UNSPECIFIED:
            default:
                return preferredSize;
        }
    }
}
