/*
 * handles tests a model; buildLoadData receives that model together with a target width, height
 * and options.
 */
package loading;

import loadoptions.LoadOptions;

/** Turns a model into the data needed to load it. */
public interface ModelLoader {
    boolean handles(Object model);

    LoadData buildLoadData(Object model, int width, int height, LoadOptions options);
}
