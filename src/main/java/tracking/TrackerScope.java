/*
 * Holds the tracker object that scoped work runs against; it is fixed at construction.
 */
package tracking;

/** Work scoped to a tracker. */
public class TrackerScope {
    public final Object tracker;

    public TrackerScope(Object tracker) {
        this.tracker = tracker;
    }
}

