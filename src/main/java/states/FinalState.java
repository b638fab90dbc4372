/*
 * Adds nothing to LoadState; the priority is passed straight through.
 */
package states;

/** Finished; kept. */
public class FinalState extends LoadState {
    public FinalState(int priority) {
        super(priority);
    }
}

