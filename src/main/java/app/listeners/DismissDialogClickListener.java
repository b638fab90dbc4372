/*
 * Dismisses its dialog when clicked. Both branches of the switch do the same thing, so the mode
 * value does not change the outcome.
 */
package app.listeners;



public final class DismissDialogClickListener implements android.view.View.OnClickListener{

    public final int mode;
    public final android.app.Dialog dialog;

    public DismissDialogClickListener(android.app.Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(android.view.View v) {
        int mode = this.mode;
        android.app.Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
