// Stand-in for KeepLive: the work the app keeps running.
package com.fanjun.keeplive.config;

public interface KeepLiveService {
    void onWorking();

    void onStop();
}
