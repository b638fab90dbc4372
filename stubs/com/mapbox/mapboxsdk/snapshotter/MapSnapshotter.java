// Stand-in for the Mapbox Maps SDK MapSnapshotter (the native renderer cannot run here); type only.
package com.mapbox.mapboxsdk.snapshotter;

public class MapSnapshotter {
}
