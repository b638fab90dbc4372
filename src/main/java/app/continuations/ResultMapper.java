/*
 * Continuation passing the task's result through unchanged.
 */
package app.continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Continuation of the given kind; it passes the finished task's result on. */
public final class ResultMapper implements Continuation {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        // getResult throws when the task failed, so the failure carries on into the continued
        // task.
        return task.getResult();
    }
}
