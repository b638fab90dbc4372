/*
 * Holds four untyped values, each set once. The two-argument constructor leaves bitmapPool null
 * and kind 0, keeping only first and second.
 */
package com.mapbox.android.telemetry;

/** Transcoder that picks one of two by drawable type. */
public class p_2 {
    public final Object bitmapPool;
    public final Object first;
    public final Object second;
    public final int kind;

    public p_2(Object bitmapPool, Object first, Object second, int kind) {
        this.bitmapPool = bitmapPool;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** A plain pair (kind 0), e.g. a web view start-up result with its callback. */
    public p_2(Object first, Object second) {
        this(null, first, second, 0);
    }
}

