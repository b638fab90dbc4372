/*
 * Writes map entries as JSON names and values, recursing into nested maps; the caller must already
 * have opened the enclosing object.
 */
package app.json;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Writes plain maps into a JSON writer.
 */
public final class JsonHelper {
    public static final JsonHelper INSTANCE = new JsonHelper();

    private JsonHelper() {
    }

    /**
     * Each entry becomes a name and a value; nested maps become objects and a null map writes
     * nothing.
     */
    public static void writeMap(JsonWriter writer, Map map) throws IOException {
        if (map == null) {
            return;
        }
        // Entries go out in the map's own iteration order.
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // String.valueOf turns a null key into the name null.
            writer.name(String.valueOf(entry.getKey()));
            Object value = entry.getValue();
            if (value instanceof Map) {
                writer.beginObject();
                writeMap(writer, (Map) value);
                writer.endObject();
            } else if (value == null) {
                writer.nullValue();
            } else if (value instanceof Number) {
                writer.value((Number) value);
            } else if (value instanceof Boolean) {
                writer.value((Boolean) value);
            } else {
                // Anything else, such as a list, is written as its String.valueOf text.
                writer.value(String.valueOf(value));
            }
        }
    }
}
