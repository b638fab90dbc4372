package app.engine;

/** Local store: pending batches, the batch id tracker and the document cache. */
public final class GraphSolver {
    public final BatchStore batches;
    public final Tracker tracker;
    public final SolverCache cache;

    public GraphSolver(BatchStore batches, Tracker tracker, SolverCache cache) {
        this.batches = batches;
        this.tracker = tracker;
        this.cache = cache;
    }

    /** Hands out batch ids. */
    public interface Tracker {
        void release(int batchId);
    }
}
