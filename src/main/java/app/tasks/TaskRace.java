/*
 * Combines two Play services tasks into one returned task. That task completes only through a
 * shared completion source, driven by a single RaceContinuation that is attached to both inputs
 * and runs on a static shared executor.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

import app.exec.SharedExecutor;
import app.mapper.RaceContinuation;

public abstract class TaskRace {
    /**
     * One executor instance serves every race call.
     */
    public static final SharedExecutor executor = new SharedExecutor(14);

    public static Task race(Task t1, Task t2) {
        final CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        final TaskCompletionSource completionSource =
                new TaskCompletionSource<>(cancellationTokenSource.getToken());
        // Starts false and is shared by both continuations; cancelling the source's token also
        // cancels the returned task if it is still pending.
        final AtomicBoolean completed = new AtomicBoolean(false);

        // Both tasks report into the same continuation and completion source.
        RaceContinuation continuation =
                new RaceContinuation(completionSource, completed, cancellationTokenSource, 6);
        t1.continueWithTask(executor, continuation);
        t2.continueWithTask(executor, continuation);

        return completionSource.getTask();
    }
}
