/*
 * A single factory method that goes from an image resource to a new model loader.
 */
package loading;

/** Builds a model loader. */
public interface LoaderFactory {
    ModelLoader createLoader(ImageResource resource);
}

