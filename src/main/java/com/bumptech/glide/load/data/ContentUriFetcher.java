/*
 * Bundles a resolver, a uri and a kind into an immutable DataFetcher; reading the data is left to
 * code that inspects these fields.
 */
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Fetcher of a content uri's data, kind selecting the data form. */
public class ContentUriFetcher implements DataFetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public ContentUriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}

