/*
 * Immutable pair of model and timeout; unlike the other fetchers, it does not implement
 * DataFetcher.
 */
package com.bumptech.glide.load.data;

import loading.ModelData;

/** Fetches a model over HTTP with the given timeout. */
public final class HttpUrlFetcher {
    public final ModelData model;
    public final int timeout;

    public HttpUrlFetcher(ModelData model, int timeout) {
        this.model = model;
        this.timeout = timeout;
    }
}
