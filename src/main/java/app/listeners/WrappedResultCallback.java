/*
 * Holds the main window and a kind, both fixed at construction; it has no methods of its own.
 */
package app.listeners;

import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;

/**
 * Holds the main window for navigation results; it reacts to nothing by itself.
 */
public final class WrappedResultCallback {
    public final MainActivity activity;
    public final int kind;

    public WrappedResultCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
