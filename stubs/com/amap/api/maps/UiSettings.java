// Stand-in for AMap 3D map SDK: the map's UI switches; kept as values since nothing is drawn.
package com.amap.api.maps;

public final class UiSettings {
    private int logoBottomMargin;
    private boolean zoomControlsEnabled = true;

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
