/*
 * Continuation attached to each of two racing tasks that share one completion source, one
 * AtomicBoolean and one cancellation token source. Because trySetResult and trySetException ignore
 * every call after the first, the first task to succeed or fail decides the shared outcome. A
 * cancelled task only records itself in the shared flag.
 */
package app.mapper;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Settles a shared completion source from whichever task finishes first: a result or an error
 * is passed on; a cancellation cancels the token only once the other task was cancelled too.
 */
public final class RaceContinuation implements Continuation<Object, Task<Object>> {
    public final TaskCompletionSource<Object> completionSource;
    public final AtomicBoolean otherCancelled;
    public final CancellationTokenSource cancellationTokenSource;
    public final int kind;

    public RaceContinuation(TaskCompletionSource<Object> completionSource, AtomicBoolean otherCancelled,
                        CancellationTokenSource cancellationTokenSource, int kind) {
        this.completionSource = completionSource;
        this.otherCancelled = otherCancelled;
        this.cancellationTokenSource = cancellationTokenSource;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (task.isSuccessful()) {
            completionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            completionSource.trySetException(task.getException());
        } else if (otherCancelled.getAndSet(true)) {
            cancellationTokenSource.cancel();
        }
        // The returned task is an already completed placeholder; the real outcome travels through
        // completionSource alone.
        return Tasks.forResult(null);
    }
}
