package c4;

/** Pool of reusable bitmaps. */
public interface BitmapPool {
}
