/*
 * A plain mutable record of one cache entry's state, with no logic.
 */
package disk;

import java.io.File;

public final class CacheEntry {
    public boolean readable;
    public Object currentEditor;
    public File[] dirtyFiles;
}
