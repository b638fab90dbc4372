/*
 * Looks up a model loader for a pair of model and data classes.
 */
package f4;

/** Registry of model loader factories. */
public interface LoaderFactoryRegistry {
    ModelLoader build(Class<?> modelClass, Class<?> dataClass);
}
