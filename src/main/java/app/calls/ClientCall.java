/*
 * Immutable record of a queued client call: its kind, the client's handler and an untyped
 * argument, all set once.
 */
package app.calls;

import app.client.ResponseHandler;

/** A call of the given kind queued for a client, with its argument. */
public final class ClientCall {
    public final int kind;
    public final ResponseHandler handler;
    public final Object argument;

    public ClientCall(int kind, ResponseHandler handler, Object argument) {
        this.kind = kind;
        this.handler = handler;
        this.argument = argument;
    }
}
