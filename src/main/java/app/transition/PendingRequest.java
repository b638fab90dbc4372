/*
 * Immutable record of a waiting permission request: who names the requesting fragment, and
 * requestCode is the code of that request.
 */
package app.transition;

/** A permission request waiting for its result: the requesting fragment's id and the code. */
public class PendingRequest {
    public final String who;
    public final int requestCode;

    public PendingRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}

