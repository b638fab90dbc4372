/*
 * Frame output: data writes one stream's bytes by id, and flush pushes pending output.
 */
package frames;

import java.io.IOException;

import buffer.DataBuffer;

/** Writes HTTP/2 frames to the connection. */
public interface FrameWriter {
    void data(boolean endStream, int streamId, DataBuffer source, int byteCount) throws IOException;

    void flush() throws IOException;
}
