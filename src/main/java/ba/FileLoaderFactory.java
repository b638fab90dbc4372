/*
 * An immutable holder of a single kind number set at construction.
 */
package ba;

/** File loader factory selected by kind. */
public class FileLoaderFactory {
    public final int kind;

    public FileLoaderFactory(int kind) {
        this.kind = kind;
    }
}

