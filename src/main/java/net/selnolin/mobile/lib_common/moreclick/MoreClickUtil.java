/*
 * Filters repeated clicks by comparing each call's wall-clock time with the previous call's time,
 * which is kept in one static field shared by all callers.
 */
package net.selnolin.mobile.lib_common.moreclick;

/**
 * 处理多次点击事件util
 */
public class MoreClickUtil {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isFastClick(int time) {
        if ( time == 0) {
            time = MIN_CLICK_DELAY_TIME;
        }

        // 距上次点击已超过间隔时返回true
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        // With the default of 1000 ms, calls at 5000 and 5600 return true and then false, because
        // 600 is less than 1000; the first call returns true because lastClickTime starts at 0.
        if ((currentTime - lastClickTime) >= time) {
            flag = true;
        }
        // Updated on every call, including rejected ones, so steady rapid tapping keeps pushing
        // the window forward.
        lastClickTime = currentTime;
        return flag;
    }

}
