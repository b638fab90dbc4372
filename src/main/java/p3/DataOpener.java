/*
 * Plain holder of an owner object and a kind number, both set once.
 */
package p3;

/** Opens data for a loader from its owner. */
public class DataOpener {
    public final Object owner;
    public final int kind;

    public DataOpener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
