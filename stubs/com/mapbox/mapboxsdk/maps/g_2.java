// Stand-in for the Mapbox Maps SDK (not available here): the camera-change event dispatcher.
package com.mapbox.mapboxsdk.maps;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Camera-change dispatcher of a map: posts events through its handler {@link #a} and tells the
 * listener lists when the camera starts moving (d), is moving (f) and becomes idle (z).
 */
public class g_2 {
    /** The map's event handler. */
    public app.ui5.WeakHandler a = new app.ui5.WeakHandler(this);
    /** True while the camera is idle. */
    public boolean b = true;
    /** Reason of the current camera move. */
    public int c;
    /** Move-started listeners. */
    public final CopyOnWriteArrayList<e0_2> d = new CopyOnWriteArrayList<>();
    /** Other dispatchers that get a move event posted too. */
    public final CopyOnWriteArrayList<g_2> e = new CopyOnWriteArrayList<>();
    /** Move listeners. */
    public final CopyOnWriteArrayList<d0_2> f = new CopyOnWriteArrayList<>();
    /** Idle listeners. */
    public final CopyOnWriteArrayList<c0_2> z = new CopyOnWriteArrayList<>();
}
