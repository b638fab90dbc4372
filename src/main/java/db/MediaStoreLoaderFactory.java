/*
 * Holds a context and an int kind, both fixed at construction; nothing here reads them.
 */
package db;

/** Media-store loader factory selected by kind. */
public class MediaStoreLoaderFactory {
    public final android.content.Context context;
    public final int kind;

    public MediaStoreLoaderFactory(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

