// Stand-in for Transferee: the "current/total" page counter shown at the bottom of the preview.
package com.hitomi.tilibrary.style.index;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NumberIndexIndicator {
    private TextView text;

    public void attach(FrameLayout root) {
        text = new TextView(root.getContext());
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * root.getResources().getDisplayMetrics().density);
        root.addView(text, lp);
    }

    public void onShow(int index, int count) {
        if (text != null) text.setText((index + 1) + "/" + count);
    }
}
