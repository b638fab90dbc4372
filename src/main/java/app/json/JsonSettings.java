/*
 * One shared DEFAULT; the private constructor allows no other instance.
 */
package app.json;

/** Settings of JSON writing. */
public final class JsonSettings {
    public static final JsonSettings DEFAULT = new JsonSettings();

    private JsonSettings() {
    }
}

