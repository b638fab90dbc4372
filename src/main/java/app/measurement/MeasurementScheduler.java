/*
 * Queues runnables on a single worker thread, so posted tasks run one at a time in posting order.
 */
package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs measurement tasks one after another on a worker thread.
 */
public final class MeasurementScheduler {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void post(Runnable task) {
        executor.execute(task);
    }
}
