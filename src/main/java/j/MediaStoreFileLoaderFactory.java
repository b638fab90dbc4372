/*
 * Keeps the Android context given at construction in a final field for later use.
 */
package j;

/** Media-store file loader factory. */
public class MediaStoreFileLoaderFactory {
    public final android.content.Context context;

    public MediaStoreFileLoaderFactory(android.content.Context context) {
        this.context = context;
    }
}

