/*
 * Abstract data binding base that keeps, as the final adContainer field, the FrameLayout a
 * subclass passes up.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout adContainer;

    public FrameBinding(View view, FrameLayout adContainer) {
        super(view);
        this.adContainer = adContainer;
    }
}
