/*
 * Holds its host as a plain Object, fixed at construction.
 */
package windows;

/**
 * A request made on a host window.
 */
public final class WindowRequest {
    public final Object host;

    public WindowRequest(Object host) {
        this.host = host;
    }
}
