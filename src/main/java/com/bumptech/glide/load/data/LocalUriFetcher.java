/*
 * Same shape as ContentUriFetcher: a resolver, a uri and a kind, all public and final, with
 * nothing beyond the empty DataFetcher contract.
 */
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Fetcher of a local uri's data through a content resolver, kind selecting the data form. */
public class LocalUriFetcher implements DataFetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public LocalUriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
