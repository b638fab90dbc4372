/*
 * Stateless type whose no-argument constructor does nothing.
 */
package k4;

/** Gif drawable. */
public class GifDrawable {

    public GifDrawable() {
    }
}

