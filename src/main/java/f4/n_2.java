package f4;

/** A url model. */
public class n_2 {

    public n_2() {
    }
}

