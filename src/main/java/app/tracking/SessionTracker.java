/*
 * Base tracker keeping a pending session and a host; subclasses decide how logSession sends.
 */
package app.tracking;

/** Logs sessions through its host's client. */
public abstract class SessionTracker {
    public SessionInfo pendingSession;
    public Object host;

    public abstract void logSession(SessionInfo session, boolean foreground, long timeMillis);
}
