/*
 * Singleton at priority 0, so identity comparison with IDLE suffices.
 */
package states;

/** Nothing requested yet. */
public final class IdleState extends LoadState {
    public static final IdleState IDLE = new IdleState();

    private IdleState() {
        super(0);
    }
}

