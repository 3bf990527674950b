// Stand-in for Testin analytics: init only records the key and settings; no data leaves the device.
package cn.testin.analysis.data;

import android.content.Context;

public final class TestinDataApi {
    private static String appKey;
    private static TestinDataConfig config;

    private TestinDataApi() {
    }

    public static void init(Context context, String key, TestinDataConfig dataConfig) {
        appKey = key;
        config = dataConfig;
    }
}
