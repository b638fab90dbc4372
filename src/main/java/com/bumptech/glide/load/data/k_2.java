package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/** Fetcher of an asset's data, kind selecting the data form. */
public class k_2 implements e_2 {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public k_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
