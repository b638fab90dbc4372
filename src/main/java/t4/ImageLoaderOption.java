package t4;

/** Marker for objects handed to the image loader as options. */
public interface ImageLoaderOption {
}
