/*
 * Abstract base for JSON values that gives each instance its own mutable deque buffer and an
 * integer position.
 */
package app.json;

import java.util.ArrayDeque;

public abstract class JsonElement {

    public final ArrayDeque buffer = new ArrayDeque();
    public int position;
}
