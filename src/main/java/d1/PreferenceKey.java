/*
 * A preference key whose identity is its name alone.
 */
package d1;

/** Typed key of a preferences entry. */
public final class PreferenceKey<T> {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Keys with the same name but different T are equal here, so they share one map entry.
        return other instanceof PreferenceKey && name.equals(((PreferenceKey<?>) other).name);
    }

    @Override
    public int hashCode() {
        // Hashes the name only, to agree with equals; a null name throws here.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
