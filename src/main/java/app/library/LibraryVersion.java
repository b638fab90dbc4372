/*
 * Holds a library name and a version, both required to be non-null, with value equality, a
 * matching hash and a readable string form.
 */
package app.library;

public final class LibraryVersion {
    public final String libraryName;

    /**
     * Rejects a null libraryName before checking version, so when both are null the message names
     * libraryName.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Mixes the hashes of both fields, so objects that are equal under equals share a hash
        // code.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return app.text.TextUtil.appendTail(sb, this.version, "}");
    }

    /**
     * Final and assigned only in the constructor, even though it is declared last.
     */
    public final String version;
}
