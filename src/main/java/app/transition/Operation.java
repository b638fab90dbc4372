/*
 * Holds the fragment an animated state change targets; toString wraps it, giving "Operation{null}"
 * when there is none.
 */
package app.transition;

/**
 * A fragment state change run with an animation.
 */
public class Operation {
    public final Object fragment;

    public Operation(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public String toString() {
        return "Operation{" + fragment + "}";
    }
}
