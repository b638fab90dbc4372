/*
 * An immutable record whose three final fields are set once by the constructor; kind is a plain
 * int.
 */
package app.billing.task;

/** A shared library listed in a manifest: its name and content hash. */
public class LibraryEntry {
    public final int kind;
    public final String name;
    public final String hash;

    public LibraryEntry(int kind, String name, String hash) {
        this.kind = kind;
        this.name = name;
        this.hash = hash;
    }
}

