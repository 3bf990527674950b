// Stand-in for KeepLive: no keep-alive tricks; startWork keeps the settings and starts the given work
// (calls the KeepLiveService's onWorking on the main thread).
package com.fanjun.keeplive;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;

public final class KeepLive {
    public enum RunMode {ENERGY, ROGUE}

    public static RunMode runMode;
    public static ForegroundNotification foregroundNotification;
    public static KeepLiveService keepLiveService;

    private KeepLive() {
    }

    public static void startWork(Application application, RunMode mode, ForegroundNotification notification,
                                 final KeepLiveService service) {
        runMode = mode;
        foregroundNotification = notification;
        keepLiveService = service;
        new Handler(Looper.getMainLooper()).post(service::onWorking);
    }
}
