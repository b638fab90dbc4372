/*
 * An abstract cache whose static completeEdit forwards to the subclass's finishEdit and passes any
 * IOException on.
 */
package disk;

import java.io.File;
import java.io.IOException;

public abstract class DiskCache {
    public int valueCount;
    public File directory;

    public static void completeEdit(DiskCache cache, Object editor, boolean success) throws IOException {
        cache.finishEdit(editor, success);
    }

    protected abstract void finishEdit(Object editor, boolean success) throws IOException;
}
