/*
 * Pairs a source object with a kind number, both final and set once.
 */
package jc;

/** Loader factory selected by kind. */
public class c_2 {
    public final Object source;
    public final int kind;

    public c_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}

