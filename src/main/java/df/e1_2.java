package df;

/** A function of one argument. */
public interface e1_2 {
    Object apply(Object item);
}
