package net.selnolin.mobile.lib_common.toast;

import android.content.Context;

/**
 * Holds the application context for the toast helpers; call init once from the Application.
 */
public class Utils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("Utils.init(context) has not been called");
        }
        return sContext;
    }
}
