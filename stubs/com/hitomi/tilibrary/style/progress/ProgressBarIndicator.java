// Stand-in for Transferee: the loading indicator of an image page (a centred indeterminate ProgressBar).
package com.hitomi.tilibrary.style.progress;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressBarIndicator {
    /** Adds a spinner to the page and returns it. */
    public View attach(FrameLayout page) {
        ProgressBar bar = new ProgressBar(page.getContext());
        bar.setIndeterminate(true);
        page.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return bar;
    }

    public void hide(View indicator) {
        indicator.setVisibility(View.GONE);
    }
}
