/*
 * Runs when the anthem player finishes playing, or after a playback error that the error handler
 * does not consume. It hides the player card and brings back the anthem button.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

public final class AnthemCompletionListener implements android.media.MediaPlayer.OnCompletionListener{
    public final AnthemPlayRunnable owner;

    public AnthemCompletionListener(AnthemPlayRunnable owner)
    { this.owner = owner;}

    @Override
    public final void onCompletion(MediaPlayer mp) {
        AnthemPlayRunnable runnable = owner;
        runnable.activity.playerCard.setVisibility(View.INVISIBLE);
        runnable.activity.anthemButton.setVisibility(View.VISIBLE);
    }
}
