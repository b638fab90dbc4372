/*
 * Abstract FrameLayout for navigation-bar items; each subclass supplies the layout resource id and
 * the default margin resource id it uses.
 */
package app.navbar;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of a navigation-bar item view; subclasses name the item layout and its default margin.
 */
public abstract class NavMenuView extends FrameLayout {
    public NavMenuView(Context context) {
        super(context);
    }

    public abstract int getItemLayoutResId();

    public abstract int getItemDefaultMarginResId();
}
