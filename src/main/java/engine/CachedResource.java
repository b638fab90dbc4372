/*
 * An interface for a cached resource whose content is read through get.
 */
package engine;

/** A resource held by the cache. */
public interface CachedResource {
    Object get();
}
