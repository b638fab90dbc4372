package zc;

/** A boolean flag holder. */
public class n_2 {
    public boolean value;

    public n_2(boolean value) {
        this.value = value;
    }
}

