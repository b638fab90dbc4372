package loading;

/** A model that can be loaded. */
public interface ModelData {
}
