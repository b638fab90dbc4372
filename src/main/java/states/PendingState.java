/*
 * Forwards the priority unchanged to LoadState; it declares no fields.
 */
package states;

/** Requested, not yet started. */
public class PendingState extends LoadState {
    public PendingState(int priority) {
        super(priority);
    }
}

