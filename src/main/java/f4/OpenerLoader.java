/*
 * Stores the opener it reads through and an int kind, both fixed at construction.
 */
package f4;

/** Loader that reads through the given opener. */
public class OpenerLoader extends ModelLoader {
    public final p3.DataOpener opener;
    public final int kind;

    public OpenerLoader(p3.DataOpener opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
