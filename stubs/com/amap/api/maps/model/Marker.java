// Stand-in for AMap 3D map SDK: a marker kept by the (non-drawing) map.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private LatLng position;

    public Marker(MarkerOptions options) {
        this.options = options;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
