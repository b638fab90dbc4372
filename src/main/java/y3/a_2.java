package y3;

/** Gif decoder model. */
public class a_2 {

    public a_2() {
    }
}

