package app.executor;

import java.util.concurrent.Executor;

/**
 * An executor of engine jobs.
 */
public interface TaskExecutor extends Executor {
}
