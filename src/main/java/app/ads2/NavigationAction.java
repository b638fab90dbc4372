/*
 * A single void step, passed around so callers can run it later.
 */
package app.ads2;

/**
 * The step that continues after an interstitial closes, or at once when no ad is held.
 */
public interface NavigationAction {
    void navigate();
}
