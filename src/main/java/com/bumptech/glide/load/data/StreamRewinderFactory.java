/*
 * Holds one untyped options object, fixed at construction; it is not a DataRewinderFactory.
 */
package com.bumptech.glide.load.data;

/** Stream rewinder factory. */
public class StreamRewinderFactory {
    public final Object options;

    public StreamRewinderFactory(Object options) {
        this.options = options;
    }
}

