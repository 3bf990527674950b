// Stand-in for AMap location SDK: receives the positions a location client reports.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
