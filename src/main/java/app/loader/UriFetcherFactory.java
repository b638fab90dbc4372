/*
 * Contract that turns a content Uri into a Glide DataFetcher for loading.
 */
package app.loader;

import android.net.Uri;

/**
 * Builds a fetcher for a content uri.
 */
public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher buildFetcher(Uri uri);
}
