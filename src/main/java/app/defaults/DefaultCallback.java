/*
 * Both methods return at once, so either outcome is dropped without any effect.
 */
package app.defaults;

import app.callbacks.RewardCallback;

/** A result callback that ignores both outcomes. */
public final class DefaultCallback implements RewardCallback {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }
}
