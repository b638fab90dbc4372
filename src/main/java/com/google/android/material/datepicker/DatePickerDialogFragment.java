/*
 * Declares only dismiss(), left to concrete subclasses; it holds no state.
 */
package com.google.android.material.datepicker;

/** Date picker dialog fragment. */
public abstract class DatePickerDialogFragment {
    public abstract void dismiss();
}
