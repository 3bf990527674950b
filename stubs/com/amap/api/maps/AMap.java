// Stand-in for AMap 3D map SDK: the map controller. It keeps its markers and camera and draws nothing;
// camera moves are reported to the camera listener (onCameraChange, then onCameraChangeFinish) on the main thread.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private OnCameraChangeListener cameraListener;

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Markers currently on the map. */
    public List<Marker> getMapScreenMarkers() {
        // Returns every marker added since the last clear, whatever the camera shows; the AMap SDK
        // returns only the markers within the visible screen.
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /**
     * Jumps to the new camera at once, like moveCamera; the AMap SDK animates the move over time.
     */
    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    private void apply(CameraUpdate update) {
        if (update.bounds != null) {
            LatLng sw = update.bounds.southwest, ne = update.bounds.northeast;
            LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            camera = new CameraPosition(center, zoomToFit(sw, ne, update.padding), camera.tilt, camera.bearing);
        } else {
            camera = new CameraPosition(update.target, update.zoom, camera.tilt, camera.bearing);
        }
        final CameraPosition position = camera;
        handler.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(position);
                cameraListener.onCameraChangeFinish(position);
            }
        });
    }

    /** Web-Mercator zoom level at which the bounds fill the view less its padding (256 px tiles). */
    private float zoomToFit(LatLng sw, LatLng ne, int padding) {
        int w = Math.max(1, (view.getWidth() > 0 ? view.getWidth() : 1080) - 2 * padding);
        int h = Math.max(1, (view.getHeight() > 0 ? view.getHeight() : 1920) - 2 * padding);
        double lngSpan = (ne.longitude - sw.longitude) / 360.0;
        double latSpan = Math.abs(mercatorY(ne.latitude) - mercatorY(sw.latitude));
        double zx = lngSpan > 0 ? log2(w / (256 * lngSpan)) : 20;
        double zy = latSpan > 0 ? log2(h / (256 * latSpan)) : 20;
        return (float) Math.max(3, Math.min(19, Math.min(zx, zy)));
    }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
