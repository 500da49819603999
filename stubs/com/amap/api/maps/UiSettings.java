/** Stand-in for the AMap 3D map SDK (com.amap.api.maps): only the members this app calls. The map draws no tiles; it keeps its camera and overlays as plain objects. */
package com.amap.api.maps;

public class UiSettings {

    private boolean allGesturesEnabled = true;
    private boolean zoomControlsEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
