/*
 * An abstract base holding the attached field; subclasses define refreshIcon.
 */
package f9;

import android.widget.EditText;

/** Clear-text end icon of a text field, editText. */
public abstract class ClearTextEndIcon {
    public EditText editText;

    public abstract void refreshIcon();
}
