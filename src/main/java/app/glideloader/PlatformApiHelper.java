/*
 * Static wrappers that each make one platform call. They cover building WindowInsets and setting
 * its system window, stable, system gesture, mandatory system gesture and tappable-element insets,
 * setting or clearing the NotificationManager's notification delegate, and binding a service with
 * an Executor. These APIs need Android 10 (API 29), so callers must check the API level before
 * using them. The class is abstract and has only static members.
 */
package app.glideloader;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.concurrent.Executor;

public abstract class PlatformApiHelper {
    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    /**
     * Starts from a copy of the given insets, so only the setters called afterwards change any
     * values.
     */
    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets tappableInsets) {
        builder.setTappableElementInsets(tappableInsets);
    }

    public static void enableNotificationDelegate(NotificationManager notificationManager) {
        // Lets the "com.google.android.gms" package post notifications for this app;
        // clearNotificationDelegate removes that delegate by passing null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    /**
     * Takes the flags first, unlike Context.bindService, which gets intent, flags, executor and
     * connection; the executor runs the connection callbacks, and bindService's result is
     * returned.
     */
    public static boolean bindServiceCompat(int flags, Context context, Intent intent,
                                            ServiceConnection serviceConnection, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }
}
