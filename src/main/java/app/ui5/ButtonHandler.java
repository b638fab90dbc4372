/*
 * A single click listener shared by an alert's positive, negative and neutral buttons. It matches
 * the clicked view by identity against the controller's button fields.
 */
package app.ui5;

import android.os.Message;
import android.view.View;

/**
 * Click listener of the three alert buttons: re-sends the clicked button's stored message, then
 * asks the handler to dismiss the dialog.
 */
public final class ButtonHandler implements View.OnClickListener
{

    public ButtonHandler(AlertController alert)
    {
        this.alert = alert;
    }

    @Override
    public final void onClick(View view)
    {
        Message message;
        if (view == alert.positiveButton && alert.positiveButtonMessage != null)
        {
            // Message.obtain makes a copy, so the stored message can be sent on every click while
            // the original stays reusable.
            message = Message.obtain(alert.positiveButtonMessage);
        } else if (view == alert.negativeButton && alert.negativeButtonMessage != null)
        {
            message = Message.obtain(alert.negativeButtonMessage);
        } else if (view == alert.neutralButton && alert.neutralButtonMessage != null)
        {
            message = Message.obtain(alert.neutralButtonMessage);
        } else
        {
            message = null;
        }
        if (message != null)
        {
            message.sendToTarget();
        }
        // This runs on every click, with or without a stored message, and passes the dialog
        // interface as the message object.
        alert.handler.obtainMessage(1, alert.dialogInterface).sendToTarget();
    }

    public final AlertController alert;
}
