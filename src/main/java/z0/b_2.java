package z0;

import java.io.IOException;

/** Stored data could not be read back. */
public class b_2 extends IOException {
    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
