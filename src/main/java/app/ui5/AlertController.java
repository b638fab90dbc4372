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

    /**
     * Layout ids and flags are read from the alert dialog style once and stay fixed for the life
     * of this controller.
     */
    public AlertController(Context context, CompatDialog dialog, Window window)
    {
        this.context = context;
        dialogInterface = dialog;
        this.window = window;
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
        iconSize = array.getDimensionPixelSize(R.styleable.AlertDialog_buttonIconDimen, 0);
        array.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE. It is requested from the constructor, before any
        // content is set.
        dialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * Each indicator is shown (0) while the view can still scroll toward it, and set INVISIBLE (4)
     * otherwise so its space is kept. A null indicator is skipped.
     */
    public static void updateScrollIndicators(View view, View view1, View view2)
    {
        if (view1 != null)
        {
            int j;
            if (view.canScrollVertically(-1))
            {
                j = 0;
            } else
            {
                j = 4;
            }
            view1.setVisibility(j);
        }
        if (view2 != null)
        {
            int i;
            if (view.canScrollVertically(1))
            {
                i = 0;
            } else
            {
                i = 4;
            }
            view2.setVisibility(i);
        }
    }

    // Prefers the first panel, detaching the fallback from its parent; stubs are inflated
    public static ViewGroup resolvePanel(View view, View view1)
    {
        if (view == null)
        {
            // Both panels null returns null.
            return (ViewGroup)(view1 instanceof ViewStub ? ((ViewStub)view1).inflate() : view1);
        }
        if (view1 != null)
        {
            // The unused fallback is detached, so only one panel stays in the layout.
            ViewParent parent = view1.getParent();
            if (parent instanceof ViewGroup)
            {
                ((ViewGroup)parent).removeView(view1);
            }
        }
        return (ViewGroup)(view instanceof ViewStub ? ((ViewStub)view).inflate() : view);
    }

    public final void setButton(int i, CharSequence charsequence, DialogInterface.OnClickListener onclicklistener)
    {
        Message obj;
        if (onclicklistener != null)
        {
            // The listener travels in a Message whose what is the button code. The handler's mode
            // 0 later calls onClick with it. With no listener the stored message is null.
            obj = handler.obtainMessage(i, onclicklistener);
        } else
        {
            obj = null;
        }
        switch (i)
        {
        default:
            // Only -1 (positive), -2 (negative) and -3 (neutral) are accepted. Setting text also
            // clears that button's icon.
            throw new IllegalArgumentException("Button does not exist");

        case -1:
            positiveButtonText = charsequence;
            positiveButtonMessage = obj;
            positiveButtonIcon = null;
            return;

        case -2:
            negativeButtonText = charsequence;
            negativeButtonMessage = obj;
            negativeButtonIcon = null;
            return;

        case -3:
            neutralButtonText = charsequence;
            neutralButtonMessage = obj;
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
    public int iconId = 0;
    /**
     * -1 means no item is checked.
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
