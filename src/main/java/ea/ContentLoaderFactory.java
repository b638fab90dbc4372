/*
 * Stores a content resolver with two int settings, kind and mode, all fixed at construction; no
 * behaviour is defined here.
 */
package ea;

/** Content loader factory selected by kind. */
public class ContentLoaderFactory {
    public final android.content.ContentResolver resolver;
    public final int kind;
    public final int mode;

    public ContentLoaderFactory(android.content.ContentResolver resolver, int kind, int mode) {
        this.resolver = resolver;
        this.kind = kind;
        this.mode = mode;
    }
}

