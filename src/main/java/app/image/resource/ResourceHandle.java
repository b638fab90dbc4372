/*
 * get returns an untyped Object; implementations decide what recycle releases.
 */
package app.image.resource;

/**
 * A decoded image resource that can be read and then released.
 */
public interface ResourceHandle {
    Object get();

    void recycle();
}
