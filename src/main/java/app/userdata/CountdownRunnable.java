/*
 * One Runnable serves three jobs, chosen by which constructor set kind: a countdown text on
 * ChoosePlayerActivity (0), a countdown header on WinnersFragment (1), and a one-shot session
 * commit for SessionTracker (2). Both countdowns end a day after the stored start time; each run
 * rewrites the label and reposts itself on the given Handler every second until time runs out,
 * then restores the controls. The handler and target fields are typed Object and cast according to
 * kind, so each constructor fixes which casts run() may make; kind 2 stores a SessionInfo in
 * handler instead of a Handler.
 */
package app.userdata;

import android.os.Handler;
import android.view.View;

import com.draderen.gps.map.location.routefinder.satelliteview.game.ChoosePlayerActivity;

import app.tasks.ClientTask;
import app.tracking.ServiceClient;
import app.tracking.SessionInfo;
import app.tracking.SessionTracker;
import app.tracking.TrackingHost;
import app.utils.StringUtils;

public final class CountdownRunnable implements Runnable {
    /**
     * run() treats any kind other than 0 and 1 as the session job, which only the third
     * constructor sets.
     */
    public final int kind;
    public final long time;
    public final Object handler;
    public final Object target;

    public CountdownRunnable(ChoosePlayerActivity activity, long time, Handler handler) {
        this.kind = 0;
        this.target = activity;
        this.time = time;
        this.handler = handler;
    }

    public CountdownRunnable(long day, WinnersFragment fragment, Handler handler) {
        this.kind = 1;
        this.time = day;
        this.target = fragment;
        this.handler = handler;
    }

    public CountdownRunnable(SessionTracker tracker, SessionInfo commitListener, long millis) {
        this.kind = 2;
        this.handler = commitListener;
        this.time = millis;
        this.target = tracker;
    }

    @Override
    public final void run() {
        long startTime = this.time;
        switch (this.kind) {
            case 0:
                // A chain whose screen is gone stops.
                if (((ChoosePlayerActivity) this.target).isDestroyed()) {
                    break;
                }
                // Counts down to 24 hours after the start time, refreshing every second
                long endTime = startTime + 86400000;
                long now = System.currentTimeMillis();
                long remaining = endTime - now;
                // A remaining time of exactly 0 counts as finished.
                if (remaining > 0) {
                    // Example: 90061000 ms left gives days 1, hours 1, minutes 1 and seconds 1;
                    // each modulo keeps a unit below the next larger one.
                    long seconds = (remaining / 1000) % 60;
                    long minutes = (remaining / 60000) % 60;
                    long hours = (remaining / 3600000) % 24;
                    long days = remaining / 86400000;
                    StringBuilder sb = new StringBuilder();
                    sb.append(days);
                    sb.append("d ");
                    sb.append(hours);
                    StringUtils.appendAll(sb, "h ", minutes, "m ");
                    String text = android.support.v4.media.session.a_2.j(sb, seconds, "s remaining");
                    ((ChoosePlayerActivity) this.target).timeDifferenceText.setText(text);
                    ((Handler) this.handler).postDelayed(this, 1000L);
                    break;
                } else {
                    // Brings back startButton, which ChoosePlayerResultCallback mode 1 hid before
                    // posting this runnable, and hides the countdown text; with no repost the
                    // chain ends here.
                    ChoosePlayerActivity choosePlayerActivity = (ChoosePlayerActivity) this.target;
                    choosePlayerActivity.timeDifferenceText.setText("Time's up!");
                    choosePlayerActivity.startButton.setVisibility(View.VISIBLE);
                    choosePlayerActivity.timeDifferenceText.setVisibility(View.GONE);
                    break;
                }
            case 1:
                // A chain whose lobby is no longer showing stops; the next resume starts a new one.
                if (!((WinnersFragment) this.target).isResumed()) {
                    break;
                }
                // Example: a start time one hour ago leaves 82800000 ms, giving hours 23, minutes
                // 0 and seconds 0 for the label.
                long timeInMillis = startTime + 24 * 60 * 60 * 1000;
                long currentTime = System.currentTimeMillis();
                long left = timeInMillis - currentTime;
                if (left > 0) {
                    long secondsLeft = (left / 1000) % 60;
                    long minutesLeft = (left / (60 * 1000)) % 60;
                    long hoursLeft = (left / (60 * 60 * 1000)) % 24;
                    long daysLeft = left / (24 * 60 * 60 * 1000);
                    StringBuilder builder = new StringBuilder();
                    builder.append(hoursLeft);
                    StringUtils.appendAll(builder, ":", minutesLeft, ":");
                    String label = android.support.v4.media.session.a_2.j(builder, secondsLeft, " remaining");
                    WinnersFragment winnersFragment = (WinnersFragment) this.target;
                    winnersFragment.getBinding().footerText.setText(label);
                    // Each run shows the header with the new label and keeps contentLayout
                    // disabled, so the content stays unusable while time remains.
                    winnersFragment.getBinding().headerLayout.setVisibility(View.VISIBLE);
                    winnersFragment.getBinding().contentLayout.setEnabled(false);
                    ((Handler) this.handler).postDelayed(this, 1000L);
                    break;
                } else {
                    // When time is up the content is enabled again, the header is hidden, and
                    // nothing is reposted.
                    WinnersFragment finishedFragment = (WinnersFragment) this.target;
                    finishedFragment.getBinding().contentLayout.setEnabled(true);
                    finishedFragment.getBinding().headerLayout.setVisibility(View.GONE);
                    break;
                }
            default:
                // The session job runs once: it logs the stored SessionInfo with false and the
                // stored time, clears pendingSession, then queues a new ClientTask on the host's
                // ServiceClient after that client's thread and readiness checks.
                SessionTracker tracker = (SessionTracker) this.target;
                tracker.logSession((SessionInfo) this.handler, false, startTime);
                tracker.pendingSession = null;
                ServiceClient client = ((TrackingHost) tracker.host).getServiceClient();
                client.checkThread();
                client.checkReady();
                client.enqueue(new ClientTask(client, null));
                break;
        }
    }
}
