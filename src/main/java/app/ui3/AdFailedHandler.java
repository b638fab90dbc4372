/*
 * Callback for an indexed ad request that ended without an ad.
 */
package app.ui3;

/**
 * Told that the request with the given index answered without an ad.
 */
public interface AdFailedHandler {
    void invoke(int index);
}
