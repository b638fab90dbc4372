package app.widget;

/**
 * Marks a callback a toolbar reports its menu events to.
 */
public interface ToolbarCallback {
}
