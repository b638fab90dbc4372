/*
 * Two untyped calls; the data's type is left to each implementation.
 */
package com.bumptech.glide.load.data;

/** Rewinds data for a new read: rewindAndGet returns the rewound data, release frees it. */
public interface DataRewinder {
    Object rewindAndGet();

    void release();
}

