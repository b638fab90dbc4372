/*
 * A touch-forwarding action for two kinds of view. Kind 0 treats the view as an overflow button
 * and drives its presenter's overflow menu; any other kind treats it as a TintSpinner with a
 * drop-down popup. getPopup returns the popup that forwarded touches go to, and the start and stop
 * callbacks show or hide it.
 */
package app.ui4;

import android.view.View;

import menu.ListPopup;
import menu.PopupHelper;

public final class ViewAction extends ViewActionBase {
    public final View view;
    public final int kind;
    /**
     * Returned as the popup for every non-zero kind and not used for kind 0.
     */
    public final Object fallback;

    public ViewAction(View view, View src, Object fallback, int kind) {
        super(src);
        this.kind = kind;
        this.view = view;
        this.fallback = fallback;
    }

    @Override
    public final ListPopup getPopup() {
        switch (this.kind) {
            case 0:
                OverflowMenuPresenter presenter = ((OverflowButton) this.view).presenter;
                PopupHelper popupHelper = presenter.overflowPopup;
                // Null until the presenter records a popup, as case 0 of ActionRunnable does once
                // the popup shows or is already showing.
                return popupHelper == null ? null : popupHelper.getPopup();
            default:
                return (DropDownPopup) this.fallback;
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (this.kind) {
            case 0:
                OverflowButton overflowButton = (OverflowButton) this.view;
                overflowButton.presenter.showOverflowMenu();
                return true;
            default:
                TintSpinner spinner = (TintSpinner) this.view;
                // Shows the popup only when it is not already showing, using the spinner's text
                // direction and alignment.
                if (!spinner.getInternalPopup().isShowing()) {
                    int direction = spinner.getTextDirection();
                    int alignment = spinner.getTextAlignment();
                    spinner.popup.show(direction, alignment);
                }
                return true;
        }
    }

    @Override
    public final boolean onForwardingStopped() {
        switch (this.kind) {
            case 0:
                OverflowMenuPresenter presenter = ((OverflowButton) this.view).presenter;
                // A pending open runnable means the menu has not finished opening, so the stop is
                // left unhandled and the menu is not hidden.
                if (presenter.openRunnable != null) {
                    return false;
                }
                presenter.hideOverflowMenu();
                return true;
            default:
                // Spinner kinds use the base behavior but always report the stop as handled.
                super.onForwardingStopped();
                return true;
        }
    }
}
