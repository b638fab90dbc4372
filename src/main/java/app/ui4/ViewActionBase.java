/*
 * Abstract ForwardingListener bound to a source view; subclasses supply the popup that receives
 * the forwarded touches.
 */
package app.ui4;

import android.view.View;

import androidx.appcompat.widget.ForwardingListener;

/**
 * Forwards a drag from a view into the popup it opens.
 */
public abstract class ViewActionBase extends ForwardingListener {
    public ViewActionBase(View view) {
        super(view);
    }
}
