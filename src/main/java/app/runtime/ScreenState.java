/*
 * The flag is volatile so a write on one thread is seen by readers on other threads.
 */
package app.runtime;

/**
 * Whether the user is present (unlocked screen).
 */
public final class ScreenState {
    public volatile boolean userPresent;
}
