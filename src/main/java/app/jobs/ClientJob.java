/*
 * Immutable record of a queued client job: the client, its items, a kind, and the completion
 * source.
 */
package app.jobs;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import app.client.ResponseHandler;

/** Job of the given kind queued for a client; it completes source when done. */
public final class ClientJob {
    public final ResponseHandler handler;
    public final List items;
    /**
     * Waiters on this source's Task are released once a result or exception is set on it.
     */
    public final TaskCompletionSource source;
    public final int kind;

    public ClientJob(ResponseHandler handler, List items, TaskCompletionSource source, int kind) {
        this.handler = handler;
        this.items = items;
        this.source = source;
        this.kind = kind;
    }
}
