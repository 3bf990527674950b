// Stand-in for AMap search SDK: route planning without AMap's servers. A riding route is the straight line
// between the two points: its distance is the great-circle distance and its duration that distance at riding
// speed. The result goes to the listener registered when it is delivered (on the main thread).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;

import java.util.Collections;

/**
 * Each call yields exactly one path. AMap's RouteSearch plans riding routes on its servers and can
 * return several paths.
 */
public class RouteSearch {
    /** Riding speed used for durations: 15 km/h. */
    private static final double RIDE_SPEED_M_PER_S = 15000.0 / 3600.0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    /**
     * The context is ignored in this stub, whereas AMap's RouteSearch uses it to reach its
     * servers.
     */
    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRideRouteAsyn(final RideRouteQuery query) {
        handler.post(() -> {
            if (listener == null) return;
            FromAndTo ft = query == null ? null : query.getFromAndTo();
            if (ft == null || !valid(ft.getFrom()) || !valid(ft.getTo())) {
                listener.onRideRouteSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            double metres = LocalPlaces.distance(ft.getFrom().getLatitude(), ft.getFrom().getLongitude(),
                    ft.getTo().getLatitude(), ft.getTo().getLongitude());
            RidePath path = new RidePath((float) metres, Math.round(metres / RIDE_SPEED_M_PER_S));
            listener.onRideRouteSearched(new RideRouteResult(Collections.singletonList(path)),
                    AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static boolean valid(LatLonPoint p) {
        return p != null && Math.abs(p.getLatitude()) <= 90 && Math.abs(p.getLongitude()) <= 180
                && !Double.isNaN(p.getLatitude()) && !Double.isNaN(p.getLongitude());
    }
}
