// Stand-in for AMap location SDK: the location client. No positioning engine: the position comes from the system
// property "amap.location" ("latitude,longitude", default "30.2741,120.1551"), read when the client starts. The
// address fields come from the nearest place in the search stand-in's place list. Reports go to the listeners on
// the main thread, the first one second after the start: once (once mode) or every interval milliseconds until stopped.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LocalPlaces;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";
    public static final String DEFAULT_LOCATION = "30.2741,120.1551";
    private static final long MIN_INTERVAL = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation current;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(current);
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(MIN_INTERVAL, option.getInterval()));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void startLocation() {
        current = readLocation();
        handler.removeCallbacks(report);
        started = true;
        handler.postDelayed(report, MIN_INTERVAL); // a first fix takes a moment, as on a device
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private static AMapLocation readLocation() {
        AMapLocation location = new AMapLocation("gps");
        String value = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION);
        try {
            String[] parts = value.split(",");
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            if (parts.length != 2 || Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new IllegalArgumentException();
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setTime(System.currentTimeMillis());
            location.setAccuracy(10f);
            LocalPlaces.Place p = LocalPlaces.nearest(lat, lng, 30000);
            if (p != null) {
                location.setAddress(p.province, p.city, p.cityCode, p.district);
            }
        } catch (RuntimeException e) {
            location.setError(AMapLocation.ERROR_CODE_INVALID_PARAMETER, "invalid " + LOCATION_PROPERTY + ": " + value);
        }
        return location;
    }
}
