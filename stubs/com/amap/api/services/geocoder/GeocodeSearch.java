// Stand-in for AMap search SDK: (reverse) geocoding answered from the local place list. A reverse lookup
// returns the address of the nearest place and the places within the query radius, nearest first.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Looks the point up and reports to the listener on the main thread. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(() -> {
            if (listener == null) return;
            LatLonPoint point = query == null ? null : query.getPoint();
            if (point == null) {
                listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            listener.onRegeocodeSearched(new RegeocodeResult(lookUp(point, query.getRadius())), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static RegeocodeAddress lookUp(final LatLonPoint point, float radius) {
        List<LocalPlaces.Place> near = new ArrayList<>();
        for (LocalPlaces.Place p : LocalPlaces.all()) {
            if (LocalPlaces.distance(point.getLatitude(), point.getLongitude(), p.lat, p.lng) <= radius) near.add(p);
        }
        Collections.sort(near, (a, b) -> Double.compare(
                LocalPlaces.distance(point.getLatitude(), point.getLongitude(), a.lat, a.lng),
                LocalPlaces.distance(point.getLatitude(), point.getLongitude(), b.lat, b.lng)));
        List<PoiItem> pois = new ArrayList<>();
        for (LocalPlaces.Place p : near) pois.add(p.toPoiItem());
        // The address is that of the nearest known place (within 30 km); farther away only the point is known.
        LocalPlaces.Place nearest = LocalPlaces.nearest(point.getLatitude(), point.getLongitude(), 30000);
        return new RegeocodeAddress(nearest == null ? "" : nearest.fullAddress(), pois);
    }
}
