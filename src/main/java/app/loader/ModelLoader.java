/*
 * Contract a loader implements to say whether it accepts a given model object.
 */
package app.loader;

/**
 * Turns a model (uri, asset path, resource id) into something a fetcher can load.
 */
public interface ModelLoader {
    boolean handles(Object model);
}
