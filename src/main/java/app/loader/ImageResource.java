/*
 * Lookup contract: given a model class and a data class, returns the matching loader.
 */
package app.loader;

/**
 * The registry loaders are built from: it finds the loader for a model and data class.
 */
public interface ImageResource {
    ModelLoader loaderFor(Class<?> modelClass, Class<?> dataClass);
}
