/*
 * Only forwards the priority to LoadState and adds no state.
 */
package states;

/** Running at its priority. */
public class ActiveState extends LoadState {
    public ActiveState(int priority) {
        super(priority);
    }
}

