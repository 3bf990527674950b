// Stand-in for AMap navigation SDK: the navigation engine. Plain: no native engine, no guidance. Listeners hear
// onInitNaviSuccess once registered, route calculation checks the two points and reports success or failure, and
// startNavi reports onStartNavi. All callbacks come on the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    /** Route error codes reported by this stand-in: the start or the end point is not a valid coordinate. */
    public static final int ERROR_START_POINT = 3;
    public static final int ERROR_END_POINT = 6;
    private static final int CALC_TYPE_RIDE = 3;

    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private boolean useInnerVoice;
    private int routeId;
    private NaviLatLng routeStart;
    private NaviLatLng routeEnd;
    private boolean navigating;

    private AMapNavi(Context context) {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        handler.post(() -> {
            if (listeners.contains(listener)) listener.onInitNaviSuccess();
        });
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }

    /** Plans a riding route from start to end; the result goes to the listeners. */
    public boolean calculateRideRoute(NaviLatLng start, NaviLatLng end) {
        final int error = !valid(start) ? ERROR_START_POINT : !valid(end) ? ERROR_END_POINT : 0;
        if (error == 0) {
            routeStart = start;
            routeEnd = end;
            final int[] ids = {++routeId};
            post(l -> {
                l.onCalculateRouteSuccess(ids);
                l.onCalculateRouteSuccess(new AMapCalcRouteResult(1, ids, CALC_TYPE_RIDE));
            });
        } else {
            post(l -> {
                l.onCalculateRouteFailure(error);
                l.onCalculateRouteFailure(new AMapCalcRouteResult(error, null, CALC_TYPE_RIDE));
            });
        }
        return true;
    }

    /** Starts navigation on the last calculated route (type 1 = GPS, 2 = emulator). */
    public boolean startNavi(final int type) {
        if (routeStart == null || routeEnd == null) return false;
        navigating = true;
        post(l -> l.onStartNavi(type));
        return true;
    }

    public void stopNavi() {
        navigating = false;
    }

    public void destroy() {
        navigating = false;
        listeners.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) instance = null;
        }
    }

    private static boolean valid(NaviLatLng p) {
        return p != null && !Double.isNaN(p.getLatitude()) && !Double.isNaN(p.getLongitude())
                && Math.abs(p.getLatitude()) <= 90 && Math.abs(p.getLongitude()) <= 180
                && !(p.getLatitude() == 0 && p.getLongitude() == 0);
    }

    private interface Call {
        void on(AMapNaviListener listener);
    }

    private void post(final Call call) {
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) call.on(l);
        });
    }
}
