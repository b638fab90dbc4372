/*
 * Holds one volatile value that is changed atomically through the static updater STATE, which
 * other code may also use directly. The constructor swaps a null initial value for the NULL
 * marker.
 */
package observable;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import markers.NullSymbols;

/** A value cell updated by compare-and-set; null is stored as {@link NullSymbols#NULL}. */
public class StateCell implements MutableCell {
    public static final AtomicReferenceFieldUpdater<StateCell, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateCell.class, Object.class, "state");

    private volatile Object state;

    public StateCell(Object initial) {
        this.state = initial == null ? NullSymbols.NULL : initial;
    }

    /**
     * Compares by reference, so expected must be the stored object itself, NULL included. Update
     * is stored as given.
     */
    public boolean compareAndSet(Object expected, Object update) {
        return STATE.compareAndSet(this, expected, update);
    }
}

