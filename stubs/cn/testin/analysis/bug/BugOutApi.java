// Stand-in for Testin crash reporting (BugOut): no reporting service; exceptions the app reports are only logged.
package cn.testin.analysis.bug;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;

public final class BugOutApi {
    private BugOutApi() {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }

    public static void reportException(Throwable throwable) {
        Log.w("BugOutApi", "reported exception", throwable);
    }
}
