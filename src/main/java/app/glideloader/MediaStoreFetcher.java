/*
 * Immutable bundle for one MediaStore load: the context, two loaders, the uri, the requested width
 * and height, the load options and the wanted data class. Every field is final, so a different
 * size or uri needs a new fetcher.
 */
package app.glideloader;

import android.content.Context;
import android.net.Uri;

import loading.ModelLoader;
import loadoptions.LoadOptions;

/** Loads a MediaStore Uri through the file loader or, failing that, the Uri loader. */
public final class MediaStoreFetcher {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final LoadOptions options;
    public final Class dataClass;

    public MediaStoreFetcher(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Uri uri, int width, int height, LoadOptions options, Class dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }
}
