package y7;

/**
 * Marks an object that owns callbacks.
 */
public interface CallbackOwner {
}
