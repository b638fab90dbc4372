package app.listeners;

import android.media.MediaPlayer;

public final class AnthemCompletionListener implements android.media.MediaPlayer.OnCompletionListener{
    public final AnthemPlayRunnable owner;

    public AnthemCompletionListener(AnthemPlayRunnable owner)
    { this.owner = owner;}

    @Override
    public final void onCompletion(MediaPlayer mp) {
        AnthemPlayRunnable runnable = owner;
        runnable.activity.playerCard.setVisibility(4);
        runnable.activity.anthemButton.setVisibility(0);
    }
}
