/*
 * Holds an asset manager, a path and a kind, all final; DataFetcher declares no methods, so
 * nothing here opens the asset.
 */
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/** Fetcher of an asset's data, kind selecting the data form. */
public class AssetFetcher implements DataFetcher {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public AssetFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
