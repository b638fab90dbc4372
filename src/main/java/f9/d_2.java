package f9;

import android.widget.EditText;

/** Clear-text end icon of a text field: i is the field, q refreshes the icon. */
public abstract class d_2 {
    public EditText i;

    public abstract void q();
}
