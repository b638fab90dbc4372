/*
 * Returns a Glide DataFetcher for the given content uri.
 */
package loading;

import android.net.Uri;

/** Builds a data fetcher for a content uri. */
public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher createFetcher(Uri contentUri);
}

