package com.google.android.material.datepicker;

/** Date picker dialog fragment; V dismisses it. */
public abstract class n_2 {
    public abstract void V();
}
