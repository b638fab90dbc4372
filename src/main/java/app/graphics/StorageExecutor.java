/*
 * Commands finish before execute returns; their exceptions reach the caller.
 */
package app.graphics;

import java.util.concurrent.Executor;

public final class StorageExecutor {
    /** Runs storage fetches on the calling thread. */
    public static final Executor executor = Runnable::run;

    private StorageExecutor() {
    }
}
