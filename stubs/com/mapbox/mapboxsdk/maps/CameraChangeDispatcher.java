// Stand-in for the Mapbox Maps SDK (not available here): the camera-change event dispatcher.
package com.mapbox.mapboxsdk.maps;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Camera-change dispatcher of a map: posts events through its {@link #handler} and tells the
 * listener lists when the camera starts moving, is moving and becomes idle.
 */
public class CameraChangeDispatcher {
    /** The map's event handler. */
    public app.ui5.WeakHandler handler = new app.ui5.WeakHandler(this);
    /** True while the camera is idle. */
    public boolean idle = true;
    /** Reason of the current camera move. */
    public int moveStartedReason;
    /** Move-started listeners. */
    public final CopyOnWriteArrayList<MapboxMap.OnCameraMoveStartedListener> moveStartedListeners = new CopyOnWriteArrayList<>();
    /** Other dispatchers that get a move event posted too. */
    public final CopyOnWriteArrayList<CameraChangeDispatcher> otherDispatchers = new CopyOnWriteArrayList<>();
    /** Move listeners. */
    public final CopyOnWriteArrayList<MapboxMap.OnCameraMoveListener> moveListeners = new CopyOnWriteArrayList<>();
    /** Idle listeners. */
    public final CopyOnWriteArrayList<MapboxMap.OnCameraIdleListener> idleListeners = new CopyOnWriteArrayList<>();
}
