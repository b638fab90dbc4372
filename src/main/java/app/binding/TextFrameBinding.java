/*
 * Abstract data binding base that keeps a button text view and a frame as final fields. getAdFrame
 * hands back that same frameLayout3 object, so both names reach one view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class TextFrameBinding extends androidx.databinding.ViewDataBinding {
    public final TextView btnNext;
    public final FrameLayout frameLayout3;

    public TextFrameBinding(View view, TextView btnNext, FrameLayout frameLayout3) {
        super(view);
        this.btnNext = btnNext;
        this.frameLayout3 = frameLayout3;
    }

    /** The frame that holds the native ad, also read as adFrame. */
    public FrameLayout getAdFrame() {
        return frameLayout3;
    }
}
