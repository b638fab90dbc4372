package app.loader;

import android.content.res.AssetManager;

/**
 * Builds a fetcher for an asset path.
 */
public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.e_2 buildFetcher(AssetManager assets, String path);
}
