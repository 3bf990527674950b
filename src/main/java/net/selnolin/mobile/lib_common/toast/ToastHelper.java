/*
 * Shows a short toast with the given message, using the application context of whatever context is
 * passed in.
 */
package net.selnolin.mobile.lib_common.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts with a caller-supplied context.
 */
public class ToastHelper {

    public static void showToastShort(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
