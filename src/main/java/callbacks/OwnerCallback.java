/*
 * Pairs an owner with an int kind, both fixed; SwitchedHolder creates one with itself as owner and
 * kind 1.
 */
package callbacks;

/** A callback that reports back to its owner. */
public final class OwnerCallback {
    public final Object owner;
    public final int kind;

    public OwnerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
