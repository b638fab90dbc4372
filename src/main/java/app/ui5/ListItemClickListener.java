/*
 * Routes a click on a list row to AlertParams.onClickListener, passing the controller's dialog
 * interface and the row position.
 */
package app.ui5;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener of an alert dialog list: tells the builder's listener which row was chosen
 * and dismisses the dialog unless it is a single-choice list.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener
{

    public ListItemClickListener(int kind, AlertParams params, AlertController alert)
    {
        this.kind = kind;
        this.params = params;
        this.alert = alert;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // This assumes onClickListener is set; the row's adapter position is passed as the which
        // argument.
        params.onClickListener.onClick(alert.dialogInterface, position);
        // Single-choice lists stay open so the choice can still change, while other lists close
        // after one click.
        if (!params.isSingleChoice)
        {
            alert.dialogInterface.dismiss();
        }
    }

    public final int kind;
    public final AlertParams params;
    public final AlertController alert;
}
