package z3;

/** A resource decoder. */
public interface ResourceDecoder {
}

