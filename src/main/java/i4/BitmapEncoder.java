/*
 * Keeps the options object it is built with in a final field.
 */
package i4;

/** Bitmap encoder. */
public class BitmapEncoder {
    public final Object options;

    public BitmapEncoder(Object options) {
        this.options = options;
    }
}

