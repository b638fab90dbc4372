/*
 * Immutable holder of the ViewGroup a fragment transition runs in.
 */
package app.transition;

import android.view.ViewGroup;

/**
 * The container a fragment transition runs in.
 */
public class ContainerHolder {
    public final ViewGroup container;

    public ContainerHolder(ViewGroup container) {
        this.container = container;
    }
}
