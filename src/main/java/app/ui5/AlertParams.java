/*
 * A mutable holder for everything an alert-dialog builder gathers, plus a LayoutInflater made from
 * the builder's context.
 */
package app.ui5;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Plain holder of what an alert-dialog builder collects before the dialog is created.
 */
public final class AlertParams
{

    public AlertParams(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public final Context context;
    public final LayoutInflater inflater;
    public View customTitleView;
    public CharSequence title;
    public Drawable icon;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public ListAdapter adapter;
    /**
     * When true, picking a row leaves the dialog open, as ListItemClickListener shows.
     */
    public boolean isSingleChoice;
    /**
     * A value of -1 means no row is preselected; 0 or more is a row position in the adapter.
     */
    public int checkedItem = -1;
    public DialogInterface.OnClickListener onClickListener;
    /**
     * Dialogs can be cancelled unless the builder turns this off.
     */
    public boolean cancelable = true;
    public DialogInterface.OnKeyListener onKeyListener;
}
