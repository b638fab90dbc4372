package arraymaps;

import java.util.HashMap;

/** A map meant for few entries. */
public final class SmallArrayMap extends HashMap<Object, Object> {
}
