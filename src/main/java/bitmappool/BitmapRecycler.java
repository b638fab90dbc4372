/*
 * A sink interface: put hands a bitmap over to the implementer's pool.
 */
package bitmappool;

import android.graphics.Bitmap;

/** Takes back bitmaps for reuse. */
public interface BitmapRecycler {
    void put(Bitmap bitmap);
}
