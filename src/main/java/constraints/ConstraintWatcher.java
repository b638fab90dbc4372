/*
 * Two untyped public slots and one abstract hook; subclasses decide how updateCallback uses them.
 */
package constraints;

/**
 * Watches one constraint: keeps its latest value and tells its callback.
 */
public abstract class ConstraintWatcher {
    public Object currentValue;
    public Object callback;

    public abstract void updateCallback(Object callback, Object value);
}
