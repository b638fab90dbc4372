// Stand-in for the Mapbox Maps SDK (not available here): camera-idle listener.
package com.mapbox.mapboxsdk.maps;

public interface c0_2 {
    /** The camera became idle. */
    void l();
}
