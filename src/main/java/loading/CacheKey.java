/*
 * Keys are reused from a static pool and compare by model alone.
 */
package loading;

import java.util.ArrayDeque;
import java.util.Objects;

/** A pooled lookup key around a model. */
public final class CacheKey {
    public static final ArrayDeque<CacheKey> POOL = new ArrayDeque<>();

    public Object model;

    public static CacheKey of(Object model) {
        CacheKey key;
        // Polling happens under the pool's lock; an empty pool yields null, so a new key is made.
        synchronized (POOL) {
            key = POOL.poll();
        }
        if (key == null) {
            key = new CacheKey();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object other) {
        // Equality follows the model only, including a null model; a null model hashes to 0.
        return other instanceof CacheKey && Objects.equals(((CacheKey) other).model, model);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(model);
    }
}
