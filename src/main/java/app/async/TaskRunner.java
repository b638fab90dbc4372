/*
 * Subclasses supply both methods; only enqueue hands back a Task that the caller can wait on or
 * chain.
 */
package app.async;

import com.google.android.gms.tasks.Task;

/** Serial work queue: lock guards it, enqueue runs a call and answers with a task, execute runs a job. */
public abstract class TaskRunner {
    public final Object lock = new Object();

    public abstract Task enqueue(Object call);

    public abstract void execute(Object job);
}
