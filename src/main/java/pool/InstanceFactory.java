/*
 * Single no-argument method returning Object; each call yields one instance.
 */
package pool;

/** Creates a new pooled instance. */
public interface InstanceFactory {
    Object create();
}

