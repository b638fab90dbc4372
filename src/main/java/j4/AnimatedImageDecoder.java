/*
 * Keeps an inner object of type d4.j_2 and a kind number, both fixed at construction.
 */
package j4;

/** Animated image decoder. */
public class AnimatedImageDecoder {
    public final d4.j_2 inner;
    public final int kind;

    public AnimatedImageDecoder(d4.j_2 inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }
}

