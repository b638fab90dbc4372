package bitmappool;

/** Hands out reusable arrays. */
public interface ArrayRecycler {
    <T> T get(int size, Class<T> arrayClass);
}
