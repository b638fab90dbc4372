/*
 * Holds one untyped cache object, fixed at construction.
 */
package caching;

/** Holds the cache that shares equal models. */
public final class ModelCache {
    public final Object cache;

    public ModelCache(Object cache) {
        this.cache = cache;
    }
}
