/*
 * Pairs a bitmap with the BitmapRecycler meant to take it back; both fields are fixed at
 * construction.
 */
package bitmapres;

import android.graphics.Bitmap;

import bitmappool.BitmapRecycler;

/** A bitmap that goes back to its recycler when released. */
public final class PooledBitmap {
    public final Bitmap bitmap;
    public final BitmapRecycler recycler;

    public PooledBitmap(Bitmap bitmap, BitmapRecycler recycler) {
        this.bitmap = bitmap;
        this.recycler = recycler;
    }
}
