/*
 * Throttles a wrapped dispatcher. Every block joins a concurrent queue, and runningWorkers,
 * guarded by workerAllocationLock, counts the worker slots in use. dispatch starts a worker only
 * when a slot is free, and workers take tasks through obtainTaskOrDeallocateWorker until it
 * returns null.
 */
package rg;

import com.mapbox.android.telemetry.TaskRunner;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs tasks on another dispatcher with at most {@code parallelism} of them at a time; each
 * running worker is a TaskRunner draining the queue.
 */
public final class LimitedDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Object workerAllocationLock = new Object();
    private int runningWorkers;

    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The block is queued before the slot check, so even when every slot is busy it stays
        // queued for a running worker to poll.
        queue.add(block);
        synchronized (workerAllocationLock) {
            // For example, with parallelism 2 and two running workers, a third dispatch only
            // queues its block.
            if (runningWorkers >= parallelism) {
                return;
            }
            runningWorkers++;
        }
        // The slot is already counted here. If another worker drained the queue meanwhile, this
        // call gives the slot back and returns null.
        Runnable task = obtainTaskOrDeallocateWorker();
        if (task != null) {
            // The limited dispatcher itself serves as the context passed to the wrapped
            // dispatcher.
            dispatcher.dispatch(this, new TaskRunner(7, this, task));
        }
    }

    /** The next queued task, or null after giving up this worker's slot when the queue is empty. */
    public Runnable obtainTaskOrDeallocateWorker() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            synchronized (workerAllocationLock) {
                // The decrement and the emptiness check share the lock with dispatch. A block
                // queued concurrently is therefore either seen here, in which case the slot is
                // kept, or it sees the freed slot and starts its own worker; either way it is
                // never stranded.
                runningWorkers--;
                if (queue.isEmpty()) {
                    return null;
                }
                runningWorkers++;
            }
        }
    }
}
