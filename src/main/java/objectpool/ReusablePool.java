/*
 * Contract: acquire hands out an instance, and release offers one back for reuse.
 */
package objectpool;

/** A pool of reusable objects. */
public interface ReusablePool {
    Object acquire();

    void release(Object instance);
}
