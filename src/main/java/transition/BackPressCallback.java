/*
 * Handles back presses for the main window. If the drawer is open or still sliding open, a back
 * press closes it and stops there. Otherwise it builds a fresh exit dialog and wires its yes and
 * no buttons. It records the dialog on the activity and shows it at once. For users who are not
 * premium and are online, a native ad request runs alongside the visible dialog. The loading text,
 * the ad frame and the yes button are handed to the ad handler so it can update them when an ad
 * arrives.
 */
package transition;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.consent.holder.AppPrefs;
import app.listeners.ExitClickListener;
import app.listeners.MainMenuClickListener;
import app.transition.InterstitialDismissHandler;

/**
 * Back on the main window (kind 1): an open or opening drawer is closed, otherwise the exit dialog is shown.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    /**
     * The enabled flag goes to the base class and decides whether the back dispatcher routes
     * presses here from the start.
     */
    public BackPressCallback(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        // The owner must be a MainActivity, or the cast throws ClassCastException.
        MainActivity activity = (MainActivity) owner;
        // The drawer comes from a static field on MainActivity, not from the owner instance.
        DrawerLayout drawer = MainActivity.drawerLayout;
        // Visible covers a drawer still sliding open, as DrawerLayout's own back handling does.
        if (drawer.isDrawerVisible(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        // Every press that gets past the drawer builds a new dialog, so listeners and the ad
        // request start fresh each time.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_exit);
        TextView loading = dialog.findViewById(R.id.tvLoadingAd);
        FrameLayout adFrame = dialog.findViewById(R.id.nativeAdLayout);
        TextView yes = dialog.findViewById(R.id.btnYes);
        TextView no = dialog.findViewById(R.id.btnNo);
        // Leaving never waits on the ad.
        yes.setText(R.string.yes);
        yes.setOnClickListener(new ExitClickListener(activity));
        no.setOnClickListener(new MainMenuClickListener(activity, 1));
        // This overwrites any dialog stored on the activity by an earlier press.
        activity.dialog = dialog;
        // Premium users and offline devices skip the ad request, and both placeholders are hidden,
        // so the dialog shows only text and buttons.
        if (AppPrefs.isInAppPremium() || !isOnline(activity)) {
            loading.setVisibility(View.GONE);
            adFrame.setVisibility(View.GONE);
        } else {
            // Loading is asynchronous, so the dialog below is shown before any ad arrives.
            new AdLoader.Builder(activity, activity.getString(R.string.native_id))
                    .forNativeAd(new InterstitialDismissHandler(activity, loading, adFrame, yes))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
        dialog.show();
    }

    /**
     * This returns false when the connectivity service is missing or there is no active network; a
     * connection still being set up counts as online.
     */
    private static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}
