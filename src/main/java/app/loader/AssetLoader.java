/*
 * Claims only file uris whose first path segment is android_asset, and keeps the asset manager and
 * factory for fetching.
 */
package app.loader;

import android.content.res.AssetManager;
import android.net.Uri;

/**
 * Loads file:///android_asset/ uris through an asset fetcher.
 */
public final class AssetLoader implements ModelLoader {
    public final AssetManager assets;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assets, AssetFetcherFactory factory) {
        this.assets = assets;
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
