package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One holder serves two different layouts, and the same fields take different widget types
 * depending on which constructor runs.
 */
public final class ListItemBinding {
    public final TextView actionButton;
    public final View avatarView;
    public final ConstraintLayout contentLayout;
    public final TextView descriptionText;
    public final TextView footerText;
    public final LinearLayout headerLayout;
    public final View iconView;
    public final ViewGroup listView;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * In this layout iconView is an ImageView, listView a RecyclerView and avatarView a TextView.
     */
    public ListItemBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.headerLayout = linearLayout;
        this.contentLayout = constraintLayout2;
        this.iconView = imageView;
        this.listView = recyclerView;
        this.titleText = textView;
        this.actionButton = textView2;
        this.avatarView = textView3;
        this.subtitleText = textView4;
        this.descriptionText = textView5;
        this.footerText = textView6;
    }

    /**
     * In this layout iconView and listView are LinearLayouts, avatarView is a CircleImageView, and
     * the subtitle, description and footer fields hold EditTexts. Check the type before casting
     * any of them.
     */
    public ListItemBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatButton appCompatButton, CircleImageView circleImageView, ConstraintLayout constraintLayout2, EditText editText, EditText editText2, EditText editText3, LinearLayout linearLayout3, TextView textView) {
        this.rootView = constraintLayout;
        this.headerLayout = linearLayout;
        this.iconView = linearLayout2;
        this.actionButton = appCompatButton;
        this.avatarView = circleImageView;
        this.contentLayout = constraintLayout2;
        this.subtitleText = editText;
        this.descriptionText = editText2;
        this.footerText = editText3;
        this.listView = linearLayout3;
        this.titleText = textView;
    }
}
