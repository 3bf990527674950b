/*
 * Thin PopupWindow subclass whose sized constructor passes the content view, width and height
 * straight to PopupWindow.
 */
package net.selnolin.mobile.lib_common.popupwindow;

import android.view.View;
import android.widget.PopupWindow;

public class PopupDialog extends PopupWindow {

    public PopupDialog() {
    }

    public PopupDialog(View contentView, int width, int height) {
        super(contentView, width, height);
    }

}
