/*
 * Holds eleven views for one layout and is filled by either of two constructors, which take
 * differently typed views in a different parameter order. Each field uses a type wide enough for
 * both constructors. iconView is a View because one constructor passes an ImageView and the other
 * a LinearLayout. listView is a ViewGroup that holds either a RecyclerView or a LinearLayout.
 * Every field is final and both constructors assign all eleven.
 */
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
     * This overload is chosen when the third argument is a ConstraintLayout. Here avatarView gets
     * a TextView and each text field gets a plain TextView.
     */
    public ListItemBinding(ConstraintLayout rootView, LinearLayout headerLayout, ConstraintLayout contentLayout, ImageView iconView, RecyclerView listView, TextView titleText, TextView actionButton, TextView avatarView, TextView subtitleText, TextView descriptionText, TextView footerText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.listView = listView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.avatarView = avatarView;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

    /**
     * This overload is chosen when the third argument is a LinearLayout. The text fields get
     * EditTexts and actionButton gets an AppCompatButton, and both are TextView subclasses. The
     * order differs from the other constructor: contentLayout is sixth here and third there.
     */
    public ListItemBinding(ConstraintLayout rootView, LinearLayout headerLayout, LinearLayout iconView, AppCompatButton actionButton, CircleImageView avatarView, ConstraintLayout contentLayout, EditText subtitleText, EditText descriptionText, EditText footerText, LinearLayout listView, TextView titleText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.listView = listView;
        this.titleText = titleText;
    }
}
