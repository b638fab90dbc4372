/*
 * Base class whose priority is final and set by subclass constructors.
 */
package states;

/** A load state with a priority. */
public class LoadState {
    public final int priority;

    public LoadState(int priority) {
        this.priority = priority;
    }
}

