/*
 * Callback contract for cancelling a running animation.
 */
package app.signal;

public interface AnimationCancelListener {
    void cancelAnimation();
}
