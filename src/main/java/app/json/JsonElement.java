package app.json;

import collection.ArrayQueue;

public abstract class JsonElement {

    /**
     * Each element gets its own queue at construction, and position starts at 0.
     */
    public final ArrayQueue buffer = new ArrayQueue();
    public int position;
}
