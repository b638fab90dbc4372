/*
 * The result arrives untyped, as a single Object.
 */
package app.intent;

/**
 * Receives a result.
 */
public interface ResultCallback {
    void onResult(Object result);
}
