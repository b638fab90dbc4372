/*
 * Runnable keeping the owner object and the kind number it was scheduled with; its run body does
 * no work.
 */
package app.runtime;

/**
 * A scheduled measurement task: kind 6 is built around the receiver (batches available), kind 7
 * around the service (triggers available).
 */
public final class DispatchTask implements Runnable {
    public final Object owner;
    public final int kind;

    public DispatchTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Nothing is queued for upload in this build, so there is nothing to hand over.
    }
}
