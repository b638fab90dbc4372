package f9;

import android.widget.EditText;

/** Password-toggle end icon of a text field: f is the field, q refreshes the icon. */
public abstract class v_2 {
    public EditText f;

    public abstract void q();
}
