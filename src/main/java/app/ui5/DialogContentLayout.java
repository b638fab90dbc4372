/*
 * Serves as the content frame of a compat dialog window. The delegate gets first chance at key
 * events, and a touch-down landing more than 5 pixels outside the frame closes the panel.
 */
package app.ui5;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.ContentFrameLayout;

import app.util.AndroidUtils;

public final class DialogContentLayout extends ContentFrameLayout
{

    public DialogContentLayout(CompatDelegate delegate, ContextThemeWrapper context)
    {
        super(context, null);
        dialog = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event)
    {
        // super runs only when the delegate returns false.
        return dialog.dispatchKeyEvent(event) ? true : super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event)
    {
        // Only the first touch of a gesture is checked.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            int x = (int)event.getX();
            int y = (int)event.getY();
            boolean outside;
            // A touch just outside the bounds closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5)
            {
                outside = true;
            } else
            {
                outside = false;
            }
            if (outside)
            {
                CompatDelegate delegate = dialog;
                // Returning true intercepts the down event, so child views never receive it.
                delegate.closePanel(delegate.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int resid)
    {
        // The drawable is resolved through AndroidUtils.getDrawableCompat, not through the view's
        // own resource lookup.
        setBackgroundDrawable(AndroidUtils.getDrawableCompat(getContext(), resid));
    }

    public final CompatDelegate dialog;
}
