/*
 * A singleton: the constructor is private, so INSTANCE is the only object of this class.
 */
package xg;

/** Enum kind of a descriptor. */
public final class EnumKind {
    public static final EnumKind INSTANCE = new EnumKind();

    private EnumKind() {
    }
}
