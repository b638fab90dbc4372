// Stand-in for the Mapbox Maps SDK (the native renderer cannot run here).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
