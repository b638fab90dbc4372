package f4;

/** Registry of model loader factories. */
public interface b0_2 {
    w_2 a(Class<?> modelClass, Class<?> dataClass);
}
