/*
 * Groups the three parts of local state, each fixed at construction, so batch, id and cache
 * operations go through one object.
 */
package app.engine;

/** Local store: pending batches, the batch id tracker and the document cache. */
public final class LocalStore {
    public final BatchStore batches;
    public final Tracker tracker;
    public final DocumentCache cache;

    public LocalStore(BatchStore batches, Tracker tracker, DocumentCache cache) {
        this.batches = batches;
        this.tracker = tracker;
        this.cache = cache;
    }

    /** Hands out batch ids. */
    public interface Tracker {
        void release(int batchId);
    }
}
