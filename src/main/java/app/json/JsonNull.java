/*
 * Shared JsonNull value, held in the static INSTANCE field.
 */
package app.json;

public final class JsonNull extends JsonElement {

    public static final JsonNull INSTANCE = new JsonNull();
}
