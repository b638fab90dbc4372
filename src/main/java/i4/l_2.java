package i4;

/** Encoder of byte buffers. */
public class l_2 {

    public l_2() {
    }
}

