/*
 * Keeps the Android context it is built with in a final field.
 */
package j4;

/** Resource drawable decoder. */
public class ResourceDrawableDecoder {
    public final android.content.Context context;

    public ResourceDrawableDecoder(android.content.Context context) {
        this.context = context;
    }
}

