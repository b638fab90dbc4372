// Stand-in for the Mapbox Maps SDK (not available here): camera-move-started listener.
package com.mapbox.mapboxsdk.maps;

public interface e0_2 {
    /** The camera started moving for the given reason. */
    void g(int reason);
}
