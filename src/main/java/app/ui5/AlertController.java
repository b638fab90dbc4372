/*
 * Holds the state of one alert dialog: the layout resource ids read from the theme, the text,
 * icons and click messages of the three buttons, and the views and list content the dialog fills
 * in. Callers such as AnimationInfo.createDialog write the public fields directly, so values can
 * be stored before any view exists. setButton turns a click listener into a Message from the
 * shared WeakHandler, and that handler later calls the listener with the dialog. Two static
 * helpers work on panels: resolvePanel picks and inflates one of two candidate panels, and
 * updateScrollIndicators shows or hides scroll hint views.
 */
package app.ui5;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

public final class AlertController
{

    public AlertController(Context context, CompatDialog dialog, Window window)
    {
        this.context = context;
        dialogInterface = dialog;
        this.window = window;
        // The handler holds the dialog weakly. The messages it creates in setButton can then pass
        // the dialog to click listeners without keeping it alive.
        handler = new WeakHandler(dialog);
        // The indexes are the generated R.styleable.AlertDialog ones. The side-layout and
        // multi-choice values are read and discarded. An absent attribute gives resource id 0,
        // and showTitle defaults to true.
        TypedArray array = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        layoutId = array.getResourceId(R.styleable.AlertDialog_android_layout, 0);
        array.getResourceId(R.styleable.AlertDialog_buttonPanelSideLayout, 0);
        listLayoutId = array.getResourceId(R.styleable.AlertDialog_listLayout, 0);
        array.getResourceId(R.styleable.AlertDialog_multiChoiceItemLayout, 0);
        singleChoiceItemLayoutId = array.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout, 0);
        listItemLayoutId = array.getResourceId(R.styleable.AlertDialog_listItemLayout, 0);
        showTitle = array.getBoolean(R.styleable.AlertDialog_showTitle, true);
        // The size is in pixels and is 0 when the theme does not define the attribute.
        iconSize = array.getDimensionPixelSize(R.styleable.AlertDialog_buttonIconDimen, 0);
        // Recycling must come after the last read, because a recycled TypedArray can no longer be
        // read.
        array.recycle();
        // Requested from the constructor, before any content is set.
        dialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Each indicator is shown while the view can still scroll toward it, and set INVISIBLE
     * otherwise so its space is kept. A null indicator is skipped.
     */
    public static void updateScrollIndicators(View view, View topIndicator, View bottomIndicator)
    {
        if (topIndicator != null)
        {
            int topVisibility;
            // canScrollVertically(-1) asks whether the content can still move toward its top, and
            // canScrollVertically(1) asks the same toward its bottom.
            if (view.canScrollVertically(-1))
            {
                topVisibility = View.VISIBLE;
            } else
            {
                topVisibility = View.INVISIBLE;
            }
            topIndicator.setVisibility(topVisibility);
        }
        if (bottomIndicator != null)
        {
            int bottomVisibility;
            if (view.canScrollVertically(1))
            {
                bottomVisibility = View.VISIBLE;
            } else
            {
                bottomVisibility = View.INVISIBLE;
            }
            bottomIndicator.setVisibility(bottomVisibility);
        }
    }

    // Prefers the first panel, detaching the fallback from its parent; stubs are inflated
    public static ViewGroup resolvePanel(View panel, View fallback)
    {
        if (panel == null)
        {
            // With no panel, the fallback is returned as is, or inflated if it is a stub, and it
            // stays in its parent. A null fallback gives null.
            return (ViewGroup)(fallback instanceof ViewStub ? ((ViewStub)fallback).inflate() : fallback);
        }
        if (fallback != null)
        {
            // Taking the fallback out of its parent leaves only the chosen panel in the hierarchy.
            ViewParent parent = fallback.getParent();
            if (parent instanceof ViewGroup)
            {
                ((ViewGroup)parent).removeView(fallback);
            }
        }
        // Inflating a ViewStub replaces the stub in its parent and returns the new root. The
        // caller therefore always gets the real panel, never the stub.
        return (ViewGroup)(panel instanceof ViewStub ? ((ViewStub)panel).inflate() : panel);
    }

    /**
     * The stored Message has what set to whichButton and obj set to the listener. When it is
     * handled, WeakHandler calls onClick with the dialog. For example, setButton(BUTTON_POSITIVE,
     * "OK", l) stores "OK" and a message carrying -1 and l, and clears positiveButtonIcon. A null
     * listener stores a null message, so a click on that button calls back nothing.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener)
    {
        Message message;
        if (listener != null)
        {
            // obtainMessage(what, obj) takes the message from the handler's pool, and its target
            // is already set to that handler.
            message = handler.obtainMessage(whichButton, listener);
        } else
        {
            message = null;
        }
        switch (whichButton)
        {
        default:
            // Only the positive, negative and neutral buttons are accepted. Setting text also
            // clears that button's icon.
            throw new IllegalArgumentException("Button does not exist");

        case DialogInterface.BUTTON_POSITIVE:
            positiveButtonText = text;
            positiveButtonMessage = message;
            positiveButtonIcon = null;
            return;

        case DialogInterface.BUTTON_NEGATIVE:
            negativeButtonText = text;
            negativeButtonMessage = message;
            negativeButtonIcon = null;
            return;

        case DialogInterface.BUTTON_NEUTRAL:
            neutralButtonText = text;
            neutralButtonMessage = message;
            neutralButtonIcon = null;
            return;
        }
    }

    public ListAdapter listAdapter;
    public CharSequence title;
    public CharSequence message;
    public ListView listView;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Drawable positiveButtonIcon;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Drawable negativeButtonIcon;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public Drawable neutralButtonIcon;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View customView;
    /**
     * 0 means no icon resource. createDialog resets it to 0 whenever it sets a drawable icon, so
     * the drawable is the one used.
     */
    public int iconId = 0;
    /**
     * -1 means no item is checked. createDialog copies the value from AlertParams.checkedItem.
     */
    public int checkedItem = -1;
    public final ButtonHandler buttonHandler = new ButtonHandler(this);
    public final Context context;
    public final CompatDialog dialogInterface;
    public final Window window;
    public final WeakHandler handler;
    public final int layoutId;
    public final int listLayoutId;
    public final int singleChoiceItemLayoutId;
    public final int listItemLayoutId;
    public final boolean showTitle;
    public final int iconSize;
}
