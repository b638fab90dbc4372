/*
 * Holds a view, set at construction, and a controller; both fields are public and mutable.
 */
package app.compat;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * Insets control through the platform controller (API 30+), or through the view's window when no
 * controller is given.
 */
public final class InsetsControllerApi30 {
    public View view;
    /**
     * Stays null until assigned.
     */
    public WindowInsetsController controller;

    public InsetsControllerApi30(View view) {
        this.view = view;
    }
}
