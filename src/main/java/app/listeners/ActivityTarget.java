/*
 * Pairs a target object with an integer kind on top of CallbackBase. The owner constructor always
 * fixes kind at 2, while the activity constructor lets the caller choose it.
 */
package app.listeners;

import v7.CallbackBase;
import y7.CallbackOwner;

public final class ActivityTarget extends CallbackBase {
    public final int kind;
    public final Object target;

    public ActivityTarget(LocaleAwareActivity localeAwareActivity, int kind) {
        this.kind = kind;
        this.target = localeAwareActivity;
    }

    public ActivityTarget(CallbackOwner owner) {
        this.kind = 2;
        this.target = owner;
    }
}
