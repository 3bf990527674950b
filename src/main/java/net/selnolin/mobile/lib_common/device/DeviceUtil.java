/*
 * Reads the device's model name from the system build information.
 */
package net.selnolin.mobile.lib_common.device;

import android.os.Build;

public class DeviceUtil {

    /**
     * 手机型号, e.g. "16 X".
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
