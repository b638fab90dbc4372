/*
 * Factory contract that builds a ModelLoader from an ImageResource registry and can later be torn
 * down.
 */
package app.loader;

/**
 * Builds a model loader from the registry.
 */
public interface LoaderFactory {
    ModelLoader build(ImageResource resource);

    void teardown();
}
