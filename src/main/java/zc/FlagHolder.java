/*
 * A mutable boolean box whose value can be read and changed in place.
 */
package zc;

/** A boolean flag holder. */
public class FlagHolder {
    public boolean value;

    public FlagHolder(boolean value) {
        this.value = value;
    }
}

