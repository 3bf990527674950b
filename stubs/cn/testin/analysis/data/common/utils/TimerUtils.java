// Stand-in for Testin analytics' timer utility: the stand-in runs no timers, so there is nothing to cancel.
package cn.testin.analysis.data.common.utils;

public final class TimerUtils {
    private TimerUtils() {
    }

    public static void cancelAll() {
    }
}
