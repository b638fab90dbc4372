/*
 * On success, mode 0 does nothing, while any other mode casts the stored object to Context and
 * resets the local one-day completed count to 0; failures are ignored, so mode 0 accepts any
 * object.
 */
package app.userdata;

import android.content.Context;

import app.ui2.ObjectHolder;

public final class ResetDiceCountCallback implements app.callbacks.RewardCallback {
    public final int mode;
    public final Object context;

    public ResetDiceCountCallback(Object context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess() {
        switch (this.mode) {
            case 0:
                return;
            default:
                new ObjectHolder((Context) this.context, 21).saveOneDayUserDiceCompleted(0L);
                return;
        }
    }
}
