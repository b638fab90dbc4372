/*
 * Model loader that claims a Uri only on Android 10 (API level Q) or later, and only when
 * ListUtils.isMediaStoreUri accepts it. For each claimed URI it builds load data from a
 * UriDataFetcher for the URI and a MediaStoreFetcher. The MediaStoreFetcher is given both delegate
 * loaders, the requested size, the options and the data class.
 */
package app.glideloader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import loading.LoadData;
import loading.ModelLoader;

import grpc.util.ListUtils;

import fetchers.UriDataFetcher;

import loadoptions.LoadOptions;

public final class MediaStoreUriLoader implements ModelLoader {
    public final Context appContext;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context, ModelLoader fileLoader,
                               ModelLoader uriLoader, Class dataClass) {
        // Keeps the application context instead of the given one, so the loader does not hold on
        // to an Activity.
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public boolean handles(Object model) {
        // The cast means every model passed to this loader must be a Uri; any other type throws
        // ClassCastException.
        Uri uri = (Uri) model;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ListUtils.isMediaStoreUri(uri);
    }

    @Override
    public LoadData buildLoadData(Object model, int loadWidth, int loadHeight,
                                  LoadOptions options) {
        Uri uri = (Uri) model;
        return new LoadData(
                new UriDataFetcher(uri),
                new MediaStoreFetcher(
                        appContext, fileLoader, uriLoader, uri, loadWidth, loadHeight, options, dataClass));
    }
}
