/*
 * Two void callbacks that the owner of the container implements.
 */
package app.ads2;

/**
 * Owner of a banner container: told when the banner failed (the container is emptied) or closed.
 */
public interface AdCallback {
    void clearViews();

    void onAdClosed();
}
