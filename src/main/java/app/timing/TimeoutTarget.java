/*
 * Callback contract told when its timeout passes, with a timed-out flag.
 */
package app.timing;

/**
 * Told when its timeout has passed.
 */
public interface TimeoutTarget {
    void onTimeout(boolean timedOut);
}
