/*
 * Holds the Scheduler that receives due items. schedule takes varargs, so several WorkItems can be
 * passed in one call. TAG is a public log tag.
 */
package scheduling;

import model.WorkItem;

/**
 * Hands delayed work to a scheduler when its time comes.
 */
public final class DelayedWorkRunner {
    public static final String TAG = "DelayedWorkTracker";
    public final Scheduler scheduler;

    public DelayedWorkRunner(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(WorkItem... items);
    }
}
