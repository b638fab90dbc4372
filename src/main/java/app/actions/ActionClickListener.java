/*
 * A click listener that dismisses its dialog on every click; kind is stored but onClick never
 * reads it.
 */
package app.actions;

import android.app.Dialog;
import android.view.View;

/** Kind 1 closes the dialog it was given (the game's complete dialog). */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public ActionClickListener(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With a null dialog the click does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
