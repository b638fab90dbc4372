/*
 * Holds no state, and the public constructor does nothing.
 */
package y3;

/** Gif decoder model. */
public class GifDecoder {

    public GifDecoder() {
    }
}

