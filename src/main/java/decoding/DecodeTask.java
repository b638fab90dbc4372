/*
 * Bundles a disk cache provider with an object pool; both are fixed at construction and exposed as
 * public fields.
 */
package decoding;

import app.pools.ObjectPool;
import cache.CacheProvider;

/** A decode job made from the disk cache provider and the job pool. */
public class DecodeTask {
    public final CacheProvider cacheProvider;
    public final ObjectPool pool;

    public DecodeTask(CacheProvider cacheProvider, ObjectPool pool) {
        this.cacheProvider = cacheProvider;
        this.pool = pool;
    }
}

