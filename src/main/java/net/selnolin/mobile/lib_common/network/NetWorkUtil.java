/*
 * Classifies the active network through ConnectivityManager. A missing manager, no active network
 * or a network that is not connected gives NETWORK_NONE. Wi-Fi and Ethernet both count as
 * NETWORK_WIFI, and any other connected type is reported as NETWORK_MOBILE.
 */
package net.selnolin.mobile.lib_common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Current network type from ConnectivityManager.
 */
public class NetWorkUtil {

    public enum NetWorkType {
        NETWORK_NONE, NETWORK_WIFI, NETWORK_MOBILE
    }

    public static NetWorkType getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetWorkType.NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetWorkType.NETWORK_WIFI;
        }
        return NetWorkType.NETWORK_MOBILE;
    }
}
