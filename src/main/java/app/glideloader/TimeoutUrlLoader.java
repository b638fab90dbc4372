/*
 * URL model loader that accepts every model. When a ModelCache is present, it swaps the incoming
 * ModelData for an equal cached instance or caches it on a miss. It then loads the data with
 * Glide's HttpUrlFetcher, using a timeout taken from the load options.
 */
package app.glideloader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import loading.CacheKey;
import loading.LoadData;
import loading.ModelData;
import loading.ModelLoader;

import caching.ModelCache;

import lru.DigestCache;

import loadoptions.LoadOptions;
import loadoptions.Option;

import java.util.ArrayDeque;

public final class TimeoutUrlLoader implements ModelLoader {
    /**
     * Defaults to 2500, which HttpUrlFetcher treats as milliseconds.
     */
    public static final Option TIMEOUT =
            Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ModelCache modelCache;

    public TimeoutUrlLoader(ModelCache modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height,
                                  LoadOptions options) {
        ModelData localModelData = (ModelData) model;
        // With no cache, the incoming model is used as it is.
        if (modelCache != null) {
            CacheKey cacheKey = CacheKey.of(localModelData);
            Object cachedObject = ((DigestCache) modelCache.cache).get(cacheKey);
            // Hand the lookup key back to the shared pool
            ArrayDeque keyPool = CacheKey.POOL;
            // The pool is shared, so the key goes back under its lock. The key must not be used
            // after that, which is why a miss creates a fresh key for the put.
            synchronized (keyPool) {
                keyPool.offer(cacheKey);
            }
            ModelData cached = (ModelData) cachedObject;
            if (cached == null) {
                CacheKey newCacheKey = CacheKey.of(localModelData);
                ((DigestCache) modelCache.cache).put(newCacheKey, localModelData);
            } else {
                // On a hit the cached instance replaces the incoming one, so equal models share a
                // single object.
                localModelData = cached;
            }
        }
        // The cast needs an Integer value for the option.
        int timeout = (Integer) options.get(TIMEOUT);
        return new LoadData(localModelData, new HttpUrlFetcher(localModelData, timeout));
    }
}
