/*
 * Runnable carrying a kind, a target and a value; when run, it acts only for kind 24 and does
 * nothing for other kinds.
 */
package app.support;

import app.remote.ResponseHandler;

/**
 * A call run later on a task runner; kind 24 hands a result to a response handler.
 */
public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DeferredCall(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        // The cast needs the target to be a ResponseHandler; any other target throws
        // ClassCastException for kind 24.
        if (kind == 24) {
            ((ResponseHandler) target).onResponse(value);
        }
    }
}
