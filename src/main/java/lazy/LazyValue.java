/*
 * Because get is synchronized, concurrent first calls cannot both run the supplier.
 */
package lazy;

import supplier.ValueSupplier;

/** A value made once, on first use, by its supplier. */
public final class LazyValue {
    private final ValueSupplier supplier;
    private Object value;
    private boolean made;

    public LazyValue(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        // The flag lets a null result stay cached; if the supplier throws, made stays false, so
        // the next get retries.
        if (!made) {
            value = supplier.get();
            made = true;
        }
        return value;
    }
}
