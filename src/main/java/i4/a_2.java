/*
 * One resource decoder type with two construction forms; each form leaves the other form's fields
 * null or zero.
 */
package i4;

/** Decoder selected by kind, or a drawable decoder wrapping a bitmap decoder. */
public class a_2 implements z3.ResourceDecoder {
    public final int kind;
    public final Object first;
    public final Object second;
    public final android.content.res.Resources resources;
    public final Object decoder;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.resources = null;
        this.decoder = null;
    }

    /**
     * kind becomes 0 here, which is also what the first form holds when given 0, so kind alone
     * cannot tell the two forms apart.
     */
    public a_2(android.content.res.Resources resources, Object decoder) {
        this.resources = resources;
        this.decoder = decoder;
        this.kind = 0;
        this.first = null;
        this.second = null;
    }
}

