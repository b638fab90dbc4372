/*
 * It has a single method, so a lambda taking the Throwable can implement it.
 */
package k5;

/** Callback told when a request fails. */
public interface FailureCallback {
    void onFailure(Throwable error);
}
