/*
 * Closes the anthem loading dialog on the activity reached through the holder's payload. Mode 0
 * only closes it, and every other mode also shows a short toast saying the anthem did not load.
 */
package app.listeners;

import android.widget.Toast;

import c.HolderRunnable;

public final class AnthemLoadRunnable implements Runnable {

    public final int mode;
    public final HolderRunnable holder;

    public AnthemLoadRunnable(HolderRunnable holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        HolderRunnable holder = this.holder;
        switch (mode) {
            case 0:
                ((AnthemPlayRunnable) holder.payload).activity.loadingDialog.dismiss();
                return;
            default:
                ((AnthemPlayRunnable) holder.payload).activity.loadingDialog.dismiss();
                Toast.makeText(((AnthemPlayRunnable) holder.payload).activity, "anthem not loaded check connection", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
