/*
 * Carries an int kind and two untyped objects, all fixed at construction and never changed.
 */
package d4;

/** Helper selected by kind. */
public class j_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public j_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}

