/*
 * Lays out an AlertController's contents in a themed dialog. The constructor resolves the theme.
 * onCreate sets the controller's layout, finds the title, icon, message and scroll views, then
 * fills or hides each panel. It also moves a list into the content panel when one is set and hooks
 * the three buttons to the controller's shared click handler.
 */
package app.ui5;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

/**
 * The dialog a builder creates. The builder fills {@link #alert}; onCreate puts the title,
 * message, custom view and buttons into the content views.
 */
public final class AlertDialog extends CompatDialog
{

    public AlertDialog(Context context, int theme)
    {
        super(context, resolveDialogTheme(context, theme));
    }

    /**
     * A full resource id (package byte set) is used as given; anything else means the theme's
     * alertDialogTheme.
     */
    public static int resolveDialogTheme(Context context, int resid)
    {
        // The shift keeps only the top byte. An id of 0 has a zero top byte and falls back to the
        // theme, while any id with a nonzero top byte is returned unchanged.
        if ((resid >>> 24 & 0xff) >= 1)
        {
            return resid;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, value, true);
        // If the theme lacks alertDialogTheme, resolveAttribute fills nothing and resourceId stays
        // 0.
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AlertController a = alert;
        // A theme without an alert layout gets the plain layout, which has the same view ids.
        setContentView(a.layoutId != 0 ? a.layoutId : R.layout.support_alert_dialog);
        // Any lookup returns null when the layout lacks that id, which is why each use below
        // checks first.
        a.titleView = findViewById(R.id.alertTitle);
        a.iconView = findViewById(android.R.id.icon);
        a.messageView = findViewById(android.R.id.message);
        a.scrollView = findViewById(R.id.scrollView);

        // An empty title hides the title panel just as null does, and so does showTitle being
        // false.
        boolean hasTitle = a.showTitle && a.title != null && a.title.length() > 0;
        if (a.titleView != null)
        {
            a.titleView.setText(a.title);
        }
        if (a.iconView != null)
        {
            // A drawable takes precedence over a resource id; with neither, the icon view is
            // removed from the layout.
            if (a.icon != null)
            {
                a.iconView.setImageDrawable(a.icon);
            } else if (a.iconId != 0)
            {
                a.iconView.setImageResource(a.iconId);
            } else
            {
                a.iconView.setVisibility(View.GONE);
            }
        }
        // Exactly one of the title panel and the no-title spacer is shown.
        setShown(R.id.topPanel, hasTitle);
        setShown(R.id.textSpacerNoTitle, !hasTitle);

        if (a.messageView != null)
        {
            if (a.message != null)
            {
                a.messageView.setText(a.message);
            } else
            {
                a.messageView.setVisibility(View.GONE);
            }
        }
        ViewGroup content = findViewById(R.id.contentPanel);
        // A list takes the scroll view's place in the content panel and fills it.
        if (a.listView != null && content != null)
        {
            if (a.scrollView != null)
            {
                content.removeView(a.scrollView);
            }
            content.addView(a.listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            a.listView.setAdapter(a.listAdapter);
            // A value of -1 means no preselection; any other index is both checked and scrolled
            // into view.
            if (a.checkedItem > -1)
            {
                a.listView.setItemChecked(a.checkedItem, true);
                a.listView.setSelection(a.checkedItem);
            }
        } else if (a.message == null)
        {
            // With neither a list nor a message, the whole content panel is hidden.
            setShown(R.id.contentPanel, false);
        }

        ViewGroup custom = findViewById(R.id.custom);
        if (a.customView != null && custom != null)
        {
            custom.addView(a.customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else
        {
            // Without a custom view, or without the custom frame in the layout, the custom panel
            // is hidden.
            setShown(R.id.customPanel, false);
        }

        a.positiveButton = setupButton(android.R.id.button1, a.positiveButtonText, a.positiveButtonIcon);
        a.negativeButton = setupButton(android.R.id.button2, a.negativeButtonText, a.negativeButtonIcon);
        a.neutralButton = setupButton(android.R.id.button3, a.neutralButtonText, a.neutralButtonIcon);
        setShown(R.id.buttonPanel, a.positiveButtonText != null || a.negativeButtonText != null || a.neutralButtonText != null);
    }

    /**
     * A button without text is hidden; a shown one reports its clicks to the controller.
     */
    private Button setupButton(int id, CharSequence text, Drawable icon)
    {
        Button button = findViewById(id);
        if (button != null)
        {
            if (text == null && icon == null)
            {
                button.setVisibility(View.GONE);
            } else
            {
                button.setText(text);
                if (icon != null)
                {
                    // The relative start side puts the icon on the left in left-to-right layouts
                    // and on the right in right-to-left ones.
                    button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
                }
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(alert.buttonHandler);
            }
        }
        // The returned reference, possibly null, is stored in the controller, where ButtonHandler
        // tells clicks apart by view identity.
        return button;
    }

    private void setShown(int id, boolean shown)
    {
        View view = findViewById(id);
        if (view != null)
        {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * This is set once the superclass constructor has returned, so getContext and getWindow
     * already refer to this dialog; onCreate runs later and reads it.
     */
    public final AlertController alert = new AlertController(getContext(), this, getWindow());
}
