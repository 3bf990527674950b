/*
 * Reaches into the TabLayout's first child, the strip that holds the tab views. For every tab it
 * clears the padding and sets the given left and right margins, which narrows each tab.
 */
package net.selnolin.mobile.lib_common.tab;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Narrows the tabs of a TabLayout (and so its indicator) by giving every tab view left and right
 * margins.
 */
public class TabLayoutHelper {

    public static void setTabWidth(final TabLayout tabLayout, final int leftMargin, final int rightMargin) {
        // Posted to the view's queue, so it runs after pending work such as adding the tab views;
        // the margins are captured when this method is called.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Without a ViewGroup first child there are no tab views to adjust.
                if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof ViewGroup)) {
                    return;
                }
                ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tabView = strip.getChildAt(i);
                    tabView.setPadding(0, 0, 0, 0);
                    // The cast relies on the strip being a LinearLayout, so that its children
                    // carry LinearLayout.LayoutParams.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.leftMargin = leftMargin;
                    params.rightMargin = rightMargin;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }
}
