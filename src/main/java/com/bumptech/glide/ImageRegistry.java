/*
 * Collects image pipeline parts in registration order. Each register method appends one row to its
 * list while holding the registry's lock, and returns the registry so calls can chain. Data
 * encoders and header parsers live instead in public Entries holders locked on themselves, so code
 * touching them must synchronize on the holder.
 */
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

/** The image loader's registry of loaders and decoders. */
public class ImageRegistry {

    /** A list of registered entries, guarded by the holder itself. */
    public static final class Entries {
        public final List<Object> items = new ArrayList<>();
    }

    /** Data encoders. */
    public final Entries dataEncoders = new Entries();
    /** Image header parsers. */
    public final Entries imageHeaderParsers = new Entries();
    /**
     * Rows are {modelClass, dataClass, factory}.
     */
    private final List<Object[]> loaders = new ArrayList<>();
    /**
     * Rows are {decoder, dataClass, resourceClass, bucket}; unlike the other lists, the component
     * comes first.
     */
    private final List<Object[]> decoders = new ArrayList<>();
    /**
     * Rows are {resourceClass, encoder}; transcoders below hold {resourceClass, transcodeClass,
     * transcoder}.
     */
    private final List<Object[]> resourceEncoders = new ArrayList<>();
    private final List<Object[]> transcoders = new ArrayList<>();
    private final List<Object> rewinders = new ArrayList<>();

    /** Registers a model loader factory. */
    public synchronized ImageRegistry registerLoader(Class<?> modelClass, Class<?> dataClass, Object factory) {
        loaders.add(new Object[] {modelClass, dataClass, factory});
        return this;
    }

    /** Registers a resource encoder. */
    public synchronized ImageRegistry registerResourceEncoder(Class<?> resourceClass, Object encoder) {
        resourceEncoders.add(new Object[] {resourceClass, encoder});
        return this;
    }

    /** Registers a decoder in a bucket. */
    public synchronized ImageRegistry registerDecoder(Object decoder, Class<?> dataClass, Class<?> resourceClass, String bucket) {
        decoders.add(new Object[] {decoder, dataClass, resourceClass, bucket});
        return this;
    }

    /** The image header parsers. */
    public List<Object> getImageHeaderParsers() {
        synchronized (imageHeaderParsers) {
            // Returns a copy, so callers can iterate or change it without the lock and without
            // affecting the registry.
            return new ArrayList<>(imageHeaderParsers.items);
        }
    }

    /** Registers a data rewinder factory. */
    public synchronized ImageRegistry registerRewinder(Object rewinderFactory) {
        rewinders.add(rewinderFactory);
        return this;
    }

    /** Registers a transcoder. */
    public synchronized ImageRegistry registerTranscoder(Class<?> resourceClass, Class<?> transcodeClass, Object transcoder) {
        transcoders.add(new Object[] {resourceClass, transcodeClass, transcoder});
        return this;
    }
}
