/*
 * Receives the released resource together with its key.
 */
package app.engine;

/**
 * Told when a loaded resource is released.
 */
public interface ResourceCallback {
    void onResourceReleased(Object key, Object resource);
}
