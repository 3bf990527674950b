/*
 * Lets the caller switch off swipe paging. While isScrollable is false, both touch hooks return
 * false without calling ViewPager's handling, so the pager neither intercepts nor consumes
 * touches.
 */
package net.selnolin.mobile.lib_common.widget.viewgroup;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be switched off with setScrollable(false); pages can still be
 * changed with setCurrentItem.
 */
public class ScrollViewPager extends ViewPager {

    private boolean isScrollable = true;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        isScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScrollable && super.onTouchEvent(ev);
    }
}
