/*
 * Outcome callback whose methods take no arguments, so neither outcome carries data.
 */
package app.callbacks;

/**
 * Result signal of a cloud call: onSuccess once the data is stored locally, onFailure when the
 * call failed.
 */
public interface RewardCallback {
    void onSuccess();

    void onFailure();
}
