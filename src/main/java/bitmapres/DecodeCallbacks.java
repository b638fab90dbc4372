/*
 * Hooks for a decode: deliverBitmap receives the result and a recycler and may throw IOException.
 */
package bitmapres;

import android.graphics.Bitmap;

import bitmappool.BitmapRecycler;

/** Steps of a bitmap decode. */
public interface DecodeCallbacks {
    void deliverBitmap(Bitmap result, BitmapRecycler recycler) throws java.io.IOException;

    void reset();
}
