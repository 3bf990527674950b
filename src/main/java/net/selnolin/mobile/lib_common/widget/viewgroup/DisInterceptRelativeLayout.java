/*
 * Intercepts every touch event, so child views never receive one; the constructors only chain to
 * RelativeLayout.
 */
package net.selnolin.mobile.lib_common.widget.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 描述：     拦截所有触摸事件，子View不会收到触摸事件
 */

public class DisInterceptRelativeLayout extends RelativeLayout {
    public DisInterceptRelativeLayout(Context context) {
        this(context, null);
    }

    public DisInterceptRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisInterceptRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // True for every event, ACTION_DOWN included, sends the whole gesture to this layout's own
        // onTouchEvent.
        return true;
    }
}
