/*
 * Has no state; instances differ only by identity.
 */
package f4;

/** A url model. */
public class UrlModel {

    public UrlModel() {
    }
}

