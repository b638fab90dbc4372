/*
 * Abstract cache: subclasses implement update and collect, while source, fixed at construction,
 * answers key lookups for them.
 */
package app.engine;

import java.util.HashSet;

/** Cached documents refreshed from source. */
public abstract class DocumentCache {
    public final Source source;

    protected DocumentCache(Source source) {
        this.source = source;
    }

    public abstract void update(Object documents);

    public abstract Object collect(HashSet keys);

    /** Reads documents by key. */
    public interface Source {
        Object lookup(HashSet keys);
    }
}
