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
    public final boolean dispatchKeyEvent(KeyEvent keyevent)
    {
        // The delegate gets the first chance at key events. Only keys it does not handle reach the
        // frame.
        return dialog.dispatchKeyEvent(keyevent) ? true : super.dispatchKeyEvent(keyevent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionevent)
    {
        // Action 0 is ACTION_DOWN, so only the first touch of a gesture is checked.
        if (motionevent.getAction() == 0)
        {
            int i = (int)motionevent.getX();
            int j = (int)motionevent.getY();
            boolean flag;
            // A touch just outside the bounds closes the panel
            if (i < -5 || j < -5 || i > getWidth() + 5 || j > getHeight() + 5)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            if (flag)
            {
                CompatDelegate delegate = dialog;
                delegate.closePanel(delegate.getPanelState(0), true);
                // Returning true takes the gesture, so child views never see the closing touch.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionevent);
    }

    @Override
    public final void setBackgroundResource(int i)
    {
        setBackgroundDrawable(AndroidUtils.getDrawableCompat(getContext(), i));
    }

    public final CompatDelegate dialog;
}
