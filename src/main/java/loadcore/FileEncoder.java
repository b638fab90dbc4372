/*
 * Both operations receive the load options; writeToFile reports by a boolean, and encode by an
 * int.
 */
package loadcore;

import java.io.File;

/** Writes a resource to a file. */
public interface FileEncoder {
    boolean writeToFile(Object data, File file, LoadOptions options);

    int encode(LoadOptions options);
}
