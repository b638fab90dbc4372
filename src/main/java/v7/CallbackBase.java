package v7;

/**
 * Base of callback objects bound to a target.
 */
public abstract class CallbackBase {
}
