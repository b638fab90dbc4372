package app.loader;

import android.net.Uri;

/**
 * Builds a fetcher for a content uri.
 */
public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri);
}
