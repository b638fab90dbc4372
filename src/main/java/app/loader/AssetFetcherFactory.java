/*
 * Implementations create a Glide DataFetcher for a path inside the given assets.
 */
package app.loader;

import android.content.res.AssetManager;

/**
 * Builds a fetcher for an asset path.
 */
public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assets, String path);
}
