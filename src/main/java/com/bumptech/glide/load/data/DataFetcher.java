package com.bumptech.glide.load.data;

/** Fetches the data of a load. */
public interface DataFetcher {
}

