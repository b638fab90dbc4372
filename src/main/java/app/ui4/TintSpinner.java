/*
 * A Spinner that builds its own DropDownPopup, anchored to itself, during construction and exposes
 * it through getInternalPopup.
 */
package app.ui4;

import android.content.Context;
import android.widget.Spinner;

/**
 * A spinner whose drop-down is a {@link DropDownPopup}.
 */
public class TintSpinner extends Spinner {
    public DropDownPopup popup;

    public TintSpinner(Context context) {
        super(context);
        popup = new DropDownPopup(context);
        popup.setAnchorView(this);
    }

    public DropDownPopup getInternalPopup() {
        return popup;
    }
}
