/*
 * Shares a lock object, a volatile flag for unmet constraints and a settable future. Because the
 * flag is volatile, writes to it are visible to other threads without holding mLock.
 */
package work;

import futures.SettableFuture;

/**
 * A worker that runs its delegate only while its constraints are met; mFuture carries the result.
 */
public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Object> mFuture = new SettableFuture<>();
}
