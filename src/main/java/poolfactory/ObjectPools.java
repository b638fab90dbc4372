/*
 * A static factory for pools whose free instances sit in an ArrayDeque; the class itself cannot be
 * instantiated. Both pool methods synchronize on the pool object, so acquire and release never see
 * the deque mid-change.
 */
package poolfactory;

import java.util.ArrayDeque;

import objectpool.ReusablePool;

public final class ObjectPools {
    private ObjectPools() {
    }

    /** A thread-safe pool of up to size objects, made by the factory when empty. */
    public static ReusablePool create(int size, Object factory) {
        return new ReusablePool() {
            private final ArrayDeque<Object> free = new ArrayDeque<>();

            @Override
            public synchronized Object acquire() {
                Object instance = free.poll();
                if (instance == null) {
                    // The factory is typed Object but must be a Kotlin Function0. Otherwise the
                    // cast fails on the first acquire from an empty pool.
                    instance = ((kotlin.jvm.functions.Function0<?>) factory).invoke();
                }
                return instance;
            }

            @Override
            public synchronized void release(Object instance) {
                // Once size instances are free, a released instance is dropped. For example, with
                // size 2 and two free, a third release is discarded; size 0 keeps nothing.
                if (free.size() < size) {
                    // Push and poll both work at the head, so the most recently released instance
                    // is reused first. ArrayDeque rejects null here.
                    free.push(instance);
                }
            }
        };
    }
}
