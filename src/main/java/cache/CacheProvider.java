package cache;

/** Provides the disk cache. */
public interface CacheProvider {
}

