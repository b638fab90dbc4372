/*
 * Immutable holder: the constructor stores each argument as given, null included, and the fields
 * never change afterwards.
 */
package pc;

/** Stored session data: the session id, the background time and per-process data. */
public final class SessionData {
    public final String sessionId;
    public final Object backgroundTime;
    public final Object processData;

    public SessionData(String sessionId, Object backgroundTime, Object processData) {
        this.sessionId = sessionId;
        this.backgroundTime = backgroundTime;
        this.processData = processData;
    }
}
