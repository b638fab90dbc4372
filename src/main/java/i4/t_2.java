package i4;

/** Downsampling strategy. */
public class t_2 {

    public t_2() {
    }
}

