/*
 * Immutable holder of the integer id of a write session.
 */
package app.session;

/**
 * The write session results are written in.
 */
public final class Session {
    public final int id;

    public Session(int id) {
        this.id = id;
    }
}
