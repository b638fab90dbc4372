/*
 * currentState is a plain public field and is null until first assigned.
 */
package trackers;

/**
 * Tracks a device state (network, battery, storage); currentState is the latest reading.
 */
public class StateTracker {
    public Object currentState;
}
