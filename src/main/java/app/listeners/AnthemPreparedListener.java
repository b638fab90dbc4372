/*
 * Finishes the asynchronous anthem load by starting playback, then removes the loading dialog.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class AnthemPreparedListener implements android.media.MediaPlayer.OnPreparedListener{
    public final AnthemPlayRunnable owner;

    public AnthemPreparedListener(AnthemPlayRunnable owner)
    {this.owner = owner;}

    @Override
    public final void onPrepared(MediaPlayer player) {
        AnthemPlayRunnable runnable = owner;
        // Calling start() here, after preparation completes, keeps it from running on an
        // unprepared player.
        runnable.activity.anthemPlayer.start();
        runnable.activity.loadingDialog.dismiss();
    }
}
