/*
 * A FrameLayout that hands the same window insets to every child, instead of letting the first
 * child that consumes them stop dispatch. It also asks for a fresh insets pass whenever a child is
 * added, so children added later also receive insets.
 */
package net.selnolin.mobile.lib_common.widget.viewgroup;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class WindowInsetsFrameLayout extends FrameLayout {
    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroup keeps a single hierarchy listener, so a later setOnHierarchyChangeListener
        // call replaces this one and stops the re-request on add.
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                //Request an apply insets pass from your view
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        final int childCount = getChildCount();
        //把同一份 insets 分发给每个子 View，而不是只交给第一个子 View 消费
        for (int index = 0; index < childCount; index++) {
            final View child = getChildAt(index);
            child.dispatchApplyWindowInsets(insets);
        }
        // What each child's dispatch returns is ignored, and the insets object passed in is
        // returned.
        return insets;
    }

}
