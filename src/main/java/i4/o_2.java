/*
 * Declares a, which takes nothing, and b, which takes a bitmap and a bitmap pool.
 */
package i4;

import android.graphics.Bitmap;

/** Bitmap transformation step. */
public interface o_2 {
    void a();

    void b(Bitmap bitmap, c4.BitmapPool bitmapPool);
}
