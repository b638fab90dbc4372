/*
 * Results arrive as Object, with no type checked by the interface.
 */
package app.concurrency;

/**
 * Receives each result as it arrives.
 */
public interface ResultListener {
    void onResult(Object result);
}
