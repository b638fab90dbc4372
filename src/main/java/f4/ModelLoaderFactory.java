/*
 * A single-method interface that builds a loader with the registry's help.
 */
package f4;

/** Builds a model loader from the registry of loader factories. */
public interface ModelLoaderFactory {
    ModelLoader build(LoaderFactoryRegistry loaderFactory);
}
