/*
 * Holds the views of the user-info screen, each one found ahead of time, so callers read fields
 * instead of looking views up.
 */
package app.ui4;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of activity_user_info. */
public final class ActivityUserInfoBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton doneButton;
    public final ImageView imageView5;
    public final ConstraintLayout main;
    public final TextView textView14;
    public final TextView textView15;

    /**
     * Nothing is checked for null here; each field holds exactly what the caller passed.
     */
    public ActivityUserInfoBinding(ConstraintLayout rootView, AppCompatButton doneButton, ImageView imageView5, ConstraintLayout main, TextView textView14, TextView textView15) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.imageView5 = imageView5;
        this.main = main;
        this.textView14 = textView14;
        this.textView15 = textView15;
    }
}
