/*
 * Wraps one source of type p_2, set once at construction and read directly through the field.
 */
package imageres;

import com.mapbox.android.telemetry.p_2;

/** A decoded image made by a decoder. */
public final class ImageResource {
    public final p_2 source;

    public ImageResource(p_2 source) {
        this.source = source;
    }
}
