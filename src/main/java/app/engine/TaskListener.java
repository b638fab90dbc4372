/*
 * A cancelled job reports only job and key; completion adds the resource.
 */
package app.engine;

/**
 * Told when an engine job completes or is cancelled.
 */
public interface TaskListener {
    void onJobComplete(Object job, Object key, Object resource);

    void onJobCancelled(Object job, Object key);
}
