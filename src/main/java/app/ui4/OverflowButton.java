/*
 * An ImageView that serves as a menu bar's overflow button; its presenter field stays null until
 * assigned.
 */
package app.ui4;

import android.content.Context;
import android.widget.ImageView;

/**
 * The "more" button of a menu bar; its presenter opens the overflow menu.
 */
public class OverflowButton extends ImageView {
    public OverflowMenuPresenter presenter;

    public OverflowButton(Context context) {
        super(context);
    }
}
