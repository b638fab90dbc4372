/*
 * A singleton: d is the only instance because the constructor is private.
 */
package xg;

/** Kind of a descriptor built at run time. */
public final class j_2 {
    public static final j_2 d = new j_2();

    private j_2() {
    }
}
