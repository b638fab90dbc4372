package observable;

/** A cell whose value can change. */
public interface MutableCell {
}

