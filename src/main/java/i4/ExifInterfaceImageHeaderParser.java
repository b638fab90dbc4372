/*
 * Stateless type: it has no fields, and its constructor does nothing.
 */
package i4;

/** The registry's image header parser that reads through ExifInterface. */
public class ExifInterfaceImageHeaderParser {

    public ExifInterfaceImageHeaderParser() {
    }
}

