/*
 * A thin AppCompatDialog subclass that only forwards the context and theme id to its superclass.
 */
package app.ui5;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The AppCompat dialog base of the alert dialog.
 */
public class CompatDialog extends AppCompatDialog
{

    public CompatDialog(Context context, int theme)
    {
        super(context, theme);
    }
}
