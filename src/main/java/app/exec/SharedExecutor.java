/*
 * Commands run one at a time, in submission order, on a thread owned by this instance, not shared
 * across instances.
 */
package app.exec;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs each command on one shared background thread, in order. */
public final class SharedExecutor implements Executor {
    public final int kind;
    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread t = new Thread(runnable, "shared-executor");
        // Daemon, so the thread never keeps the JVM from exiting.
        t.setDaemon(true);
        return t;
    });

    public SharedExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        thread.execute(command);
    }
}
