package f4;

/** A model loader. */
public class ModelLoader {
}
