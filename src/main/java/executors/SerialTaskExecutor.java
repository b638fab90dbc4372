package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time, in order, on a backing executor.
 */
public final class SerialTaskExecutor implements Executor {
    /**
     * Holds the waiting tasks in arrival order.
     */
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor backing;
    /**
     * Stays set until scheduleNext runs again, so later execute calls only add to the queue.
     */
    private Runnable active;

    public SerialTaskExecutor(Executor backing) {
        this.backing = backing;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(task);
        // A task starts at once only when the executor is idle. Nothing here moves the queue on
        // when a task ends, so scheduleNext must be called after each one.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            backing.execute(active);
        }
    }
}
