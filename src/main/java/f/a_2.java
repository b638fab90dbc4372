/*
 * Holds an int kind with at most one of an options object or an asset manager. Each constructor
 * sets kind plus the one value it takes and leaves the others null.
 */
package f;

/** Encoder or loader factory selected by kind. */
public class a_2 {
    public final Object options;
    public final int kind;
    public final android.content.res.AssetManager assets;

    public a_2(Object options, int kind) {
        this.options = options;
        this.kind = kind;
        this.assets = null;
    }

    public a_2(int kind) {
        this.kind = kind;
        this.options = null;
        this.assets = null;
    }

    public a_2(android.content.res.AssetManager assets, int kind) {
        this.assets = assets;
        this.kind = kind;
        this.options = null;
    }
}

