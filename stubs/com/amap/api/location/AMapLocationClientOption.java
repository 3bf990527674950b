// Stand-in for AMap location SDK: how a location client reports (once or every interval milliseconds).
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * This stub's mode enum has two values; the AMap SDK's also has Device_Sensors.
     */
    public enum AMapLocationMode {Battery_Saving, Hight_Accuracy}

    private boolean onceLocation;
    private boolean onceLocationLatest;
    private long interval = 2000;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        onceLocationLatest = latest;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }
}
