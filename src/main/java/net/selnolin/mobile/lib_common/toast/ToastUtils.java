/*
 * Shows short or long toasts using the context stored by Utils.init. show displays the toast at
 * once when called on the main thread and otherwise posts it to a Handler bound to the main
 * looper. Utils.getContext throws IllegalStateException if init has not run.
 */
package net.selnolin.mobile.lib_common.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts with the context given to Utils.init; callable from any thread (posted to the main
 * thread).
 */
public class ToastUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void showShortToast(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(int resId) {
        // The string resource is resolved on the calling thread, before the toast is posted.
        show(Utils.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), text, duration).show();
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getContext(), text, duration).show();
                }
            });
        }
    }
}
