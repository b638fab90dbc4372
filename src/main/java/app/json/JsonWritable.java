/*
 * Each default forwards to the other, so overriding neither makes a call forward back and forth
 * until the stack overflows.
 */
package app.json;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Something that writes itself into a JSON writer. Implementors override one of the two names;
 * each default forwards to the other.
 */
public interface JsonWritable {
    default void writeJson(JsonWriter writer) throws IOException {
        writeTo(writer);
    }

    default void writeTo(JsonWriter writer) throws IOException {
        writeJson(writer);
    }
}
