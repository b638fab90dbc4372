/*
 * Model loader that accepts only Integer models, keeping the Resources and a delegate uri loader
 * it was built with.
 */
package app.loader;

import android.content.res.Resources;

/**
 * Loads resource ids by turning them into android.resource uris for the uri loader.
 */
public final class ResourceLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(Object model) {
        // Any boxed Integer is accepted; null and every other type fail the instanceof check.
        return model instanceof Integer;
    }
}
