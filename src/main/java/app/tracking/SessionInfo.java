package app.tracking;

/** A session waiting to be logged. */
public final class SessionInfo {
}
