/*
 * Wraps one Uri, fixed at construction.
 */
package fetchers;

import android.net.Uri;

/** Identifies a Uri as a data source. */
public final class UriDataFetcher {
    public final Uri uri;

    public UriDataFetcher(Uri uri) {
        this.uri = uri;
    }
}
