/*
 * Stateless type: it has no fields, and its constructor does nothing.
 */
package i4;

/** The registry's default image header parser. */
public class DefaultImageHeaderParser {

    public DefaultImageHeaderParser() {
    }
}

