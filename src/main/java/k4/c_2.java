package k4;

/** Gif drawable. */
public class c_2 {

    public c_2() {
    }
}

