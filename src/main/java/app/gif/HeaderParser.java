/*
 * Mutable holder: the buffer to read and the parsed header.
 */
package app.gif;

import java.nio.ByteBuffer;

/**
 * Reads a GIF header from its data; pooled parsers have both cleared.
 */
public final class HeaderParser {
    public ByteBuffer data;
    public Object header;
}
