/*
 * Non-instantiable holder of build, which always throws UnsupportedOperationException whatever
 * loader or module list it is given.
 */
package registry;

import java.util.List;

public final class RegistryFactory {
    private RegistryFactory() {
    }

    /** Builds the image registry of the given loader; none is available in this build. */
    public static Object build(com.bumptech.glide.ImageLoader glide, List modules) {
        throw new UnsupportedOperationException("No image registry in this build");
    }
}
