/*
 * Immutable carrier for the message text of a consent form error.
 */
package app.consent;

public final class FormError {

    public final String message;

    public FormError(String message) {
        this.message = message;
    }

}
