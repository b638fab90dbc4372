/*
 * Unchecked exception carrying an int code; the no-argument form has no message and code 0.
 */
package app.transition;

/** A request that cannot be carried out in the current state. */
public class InvalidRequestException extends RuntimeException {
    public final int code;

    public InvalidRequestException() {
        super();
        this.code = 0;
    }

    public InvalidRequestException(String message, int code) {
        super(message);
        this.code = code;
    }
}

