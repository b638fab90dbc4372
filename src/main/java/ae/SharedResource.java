/*
 * Instances pass as plain Object, so callers cast what create returns.
 */
package ae;

/** A shared resource: create makes an instance, close closes one. */
public interface SharedResource {
    Object create();

    void close(Object instance);
}

