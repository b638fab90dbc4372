/*
 * Claims any Uri whose scheme is content, file or android.resource; other models are refused.
 */
package app.loader;

import android.net.Uri;

/**
 * Loads content, file and android.resource uris through a uri fetcher.
 */
public final class ContentUriLoader implements ModelLoader {
    public final UriFetcherFactory factory;

    public ContentUriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        String scheme = ((Uri) model).getScheme();
        // A file uri under android_asset also passes here, so it matches AssetLoader too; a null
        // scheme matches none.
        return "content".equals(scheme) || "file".equals(scheme) || "android.resource".equals(scheme);
    }
}
