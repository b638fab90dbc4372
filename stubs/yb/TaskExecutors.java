// Stand-in for Cloud Firestore's internal direct executor: runs each command on the calling thread.
package yb;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor EXECUTOR = Runnable::run;

    private TaskExecutors() {
    }
}
