/*
 * Abstract data binding base that keeps a single TextView, passed up by a subclass, as its final
 * btnNext field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView btnNext;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextBinding(View view, TextView btnNext) {
        super(view);
        this.btnNext = btnNext;
    }
}
