// Stand-in for the Mapbox Maps SDK (not available here): camera-move listener.
package com.mapbox.mapboxsdk.maps;

public interface d0_2 {
    /** The camera moved. */
    void a();
}
