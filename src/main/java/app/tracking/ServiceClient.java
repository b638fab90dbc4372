/*
 * Contract for thread and readiness checks and for queueing tasks to run.
 */
package app.tracking;

/** The client that sends logged sessions. */
public interface ServiceClient {
    void checkThread();

    void checkReady();

    void enqueue(Runnable task);
}
