/*
 * Subclasses supply lookup by batch id, removal of a batch and the commit.
 */
package app.engine;

import app.batch.Assignment;

/** Pending write batches. */
public abstract class BatchStore {
    public abstract Assignment find(int batchId);

    public abstract void remove(Assignment batch);

    public abstract void commit();
}
