/*
 * Builds the home screen and runs the location check. onCreateView inflates the layout, verifies
 * every required child view, gives each menu button a numbered MenuNavigationListener and starts a
 * LocationLoader thread. The location path goes from checkLocationPermission to
 * onRequestPermissionsResult for code 99, then to fetchLocation. fetchLocation needs a network
 * before it starts a background lookup. Each failure opens a dialog whose buttons use numbered
 * DialogActionListeners. onActivityResult re-enters that path when the user returns from settings,
 * and showRemoveAdsPrompt uses a stored counter to decide when to open RemoveAdsActivity.
 */
package app.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.SwitchedRunnable;

import app.binding.HomeAppBinding;
import app.consent.holder.AppPrefs;
import androidx.fragment.app.FragmentActivity;
import app.transition.OnboardingPage;

import tasks.LocationLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import androidx.core.content.ContextCompat;

import app.ui5.AlertParams;
import app.ui5.AnimationInfo;

import handlers.MainHandler;

import androidx.viewbinding.ViewBindings;

public class HomeFragment extends OnboardingPage {
    public final MainHandler handler = new MainHandler(this, Looper.getMainLooper(), 2);
    /**
     * Assigned only in onCreateView after every required view is found; it stays null before that,
     * or if the lookup throws.
     */
    public HomeAppBinding binding; // fragment_home_app

    public static final int defaultCode = 0;
    public Intent intent;

    /**
     * Only code 99, the one checkLocationPermission uses, is handled; other codes pass through the
     * switch untouched. Only grantResults[0] decides the outcome. That is the fine-location
     * answer, since that permission is listed first, so the camera answer is ignored.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 99:{

                // An empty grantResults, as when the request is interrupted, counts as denial and
                // shows the toast and the settings dialog.
                if (grantResults.length > 0 &&grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The permission is read again from the context before fetching. false is
                    // passed here, while the settings-return and already-granted paths pass true;
                    // fetchLocation only hands the flag on to the background runnable.
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {
                        fetchLocation(false);
                    }
                } else {
                    Toast.makeText(requireContext(), "permission denied", Toast.LENGTH_LONG).show();

                    AnimationInfo builder = new AnimationInfo(requireContext());
                    builder.setTitle("Permission");
                    builder.disableCancel();
                    builder.setMessage("Location Permission denied by device. Do you want to go to settings menu?");
                    // Settings uses listener 0 and Cancel uses listener 1.
                    builder.setPositiveButton("Settings", new DialogActionListener(this, 0));
                    DialogActionListener cancelListener = new DialogActionListener(this, 1);
                    // The negative button is set by writing its text and listener straight into
                    // the builder's AlertParams, which has to happen before createDialog builds
                    // the dialog.
                    AlertParams params = (AlertParams) builder.obj;
                    params.negativeButtonText = "Cancel";
                    params.negativeButtonListener = cancelListener;
                    builder.createDialog().show();
                }
            }
        }
    }

    /**
     * Needs an active network that is connected or connecting; isYes goes unchanged to the
     * SwitchedRunnable on the background thread.
     */
    public final void fetchLocation(boolean isYes) {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // With no network at all, getActiveNetworkInfo returns null, which fails this test and
        // leads to the internet dialog.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()){
            LocationManager lm = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
            // the location lookup runs on a background thread
            new Thread(new SwitchedRunnable(this, lm, isYes, 2)).start();
        } else {

            AnimationInfo builder = new AnimationInfo(requireActivity());
            builder.setTitle("Internet settings");
            builder.disableCancel();
            builder.setMessage("Internet is not enabled. Do you want to go to settings menu?");
            // Settings uses listener 2 and Cancel uses listener 3. Returning from Wi-Fi settings
            // (code 3 in onActivityResult) calls fetchLocation again, so coming back still offline
            // shows this dialog once more.
            builder.setPositiveButton("Settings", new DialogActionListener(this, 2));
            DialogActionListener cancelListener = new DialogActionListener(this, 3);
            AlertParams params = (AlertParams) builder.obj;
            params.negativeButtonText = "Cancel";
            params.negativeButtonListener = cancelListener;
            builder.createDialog().show();
        }
    }

    /**
     * If fine location is not granted, it requests fine location and camera together under code
     * 99, and the answer arrives in onRequestPermissionsResult. Otherwise the lookup starts at
     * once with isYes true.
     */
    public final void checkLocationPermission() {
        if ((ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(requireActivity(),Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {


            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA}, 99);
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CAMERA}, 99);
            }
        } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            fetchLocation(true);

        }


    }

    /**
     * Asks the user to switch GPS on; Settings returns with request code 2.
     */
    public final void gpsCheck() {
        AnimationInfo builder = new AnimationInfo(requireActivity());
        builder.setTitle("GPS settings");
        builder.disableCancel();
        builder.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        // Settings uses listener 4 and Cancel uses listener 5.
        builder.setPositiveButton("Settings", new DialogActionListener(this, 4));
        AlertParams params = (AlertParams) builder.obj;
        params.negativeButtonText = "Cancel";
        params.negativeButtonListener = new DialogActionListener(this, 5);
        builder.createDialog().show();
    }

    /**
     * Returns from the settings screens opened by DialogActionListener: 2 location, 3 Wi-Fi, 4 app
     * details.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 reads the GPS provider again. If the LocationManager is missing or GPS is still
        // disabled, gpsCheck reopens the prompt, so each return without enabling GPS shows it
        // again.
        if (requestCode == 2) {
            LocationManager lm = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
            if (lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                fetchLocation(true);
            } else {
                gpsCheck();
            }
        } else if (requestCode == 3) {
            fetchLocation(true);
        } else if (requestCode == 4) {
            // Code 4, the app-details return, repeats the whole permission check, since location
            // may have been granted there.
            checkLocationPermission();
        }
    }

    /**
     * Runs only for non-premium users whose can_show_inapp_activity pref is true. premiumCount
     * defaults to 4 when unset, so a first call opens RemoveAdsActivity at once; any other value
     * is raised by one instead. Example: a stored 2 becomes 3, then 4, and the next call opens the
     * screen. The counter is not reset here, so at 4 every call opens it, while values above 4
     * keep growing and never do.
     */
    public final void showRemoveAdsPrompt(FragmentActivity hostActivity) {
        // getClass on the returned instance has no effect of its own, and the values come from
        // AppPrefs' static isInAppPremium and preferences, so only getInstance's own effects
        // matter on these lines.
        AppPrefs.getInstance(requireContext()).getClass();
        if (!AppPrefs.isInAppPremium() && AppPrefs.getInstance((Context)hostActivity).getBooleanPref("can_show_inapp_activity")) {
            AppPrefs.getInstance((Context)hostActivity).getClass();
            if (AppPrefs.preferences.getInt("premiumCount", 4) == 4) {

                // The Intent is built from this fragment's context but started by the host
                // activity passed in.
                Intent intent = new Intent(requireContext(), RemoveAdsActivity.class);
                intent.putExtra("comingFrom", "main");
                hostActivity.startActivity(intent);
            } else {
                AppPrefs prefs = AppPrefs.getInstance((Context)hostActivity);
                AppPrefs.getInstance((Context)hostActivity).getClass();
                int value = AppPrefs.preferences.getInt("premiumCount", 4);
                prefs.getClass();
                value += 1;

                SharedPreferences preferences = AppPrefs.preferences;
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next call already sees the new count.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("premiumCount", value);
                editor.apply();

            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // The inflater is created once with createLayoutInflater(null) and kept in
        // cachedLayoutInflater, so later view creations reuse it; container is not used.
        LayoutInflater layoutInflater = this.cachedLayoutInflater;
        if (layoutInflater == null) {
            layoutInflater = createLayoutInflater(null);
            this.cachedLayoutInflater = layoutInflater;
        }
        // Inflated with no parent and not attached, so the layout root itself comes back as view;
        // HomeAppBinding later receives it cast to LinearLayout.
        View view = layoutInflater.inflate(R.layout.fragment_home_app, null, false);

        // each required view is looked up in turn; the id of the first missing one is reported
        int id = R.id.btnCurrentLoc;
        LinearLayout btnCurrentLoc = ViewBindings.findChildViewById(view, id);
        if (btnCurrentLoc != null) {
            id = R.id.btnDrawer;
            ImageView btnDrawer = ViewBindings.findChildViewById(view, id);
            if (btnDrawer != null) {
                id = R.id.btnMapThreeD;
                LinearLayout btnMapThreeD = ViewBindings.findChildViewById(view, id);
                if (btnMapThreeD != null) {
                    id = R.id.btnRoute;
                    LinearLayout btnRoute = ViewBindings.findChildViewById(view, id);
                    if (btnRoute != null) {
                        id = R.id.btnSatellite;
                        LinearLayout btnSatellite = ViewBindings.findChildViewById(view, id);
                        if (btnSatellite != null) {
                            id = R.id.btn_speedmeter;
                            LinearLayout btnSpeedmeter = ViewBindings.findChildViewById(view, id);
                            if (btnSpeedmeter != null) {
                                id = R.id.compass;
                                LinearLayout compass = ViewBindings.findChildViewById(view, id);
                                if (compass != null) {
                                    id = R.id.famousPlaces;
                                    LinearLayout famousPlaces = ViewBindings.findChildViewById(view, id);
                                    if (famousPlaces != null) {
                                        id = R.id.isDCode;
                                        LinearLayout isDCode = ViewBindings.findChildViewById(view, id);
                                        if (isDCode != null) {
                                            id = R.id.nativeAdLayout;
                                            FrameLayout nativeAdLayout = ViewBindings.findChildViewById(view, id);
                                            if (nativeAdLayout != null) {
                                                id = R.id.removeAds;
                                                // removeAds and tvLoadingAd must exist, but they are
                                                // only checked and are not passed into
                                                // HomeAppBinding.
                                                if ((LottieAnimationView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.sevenWonder;
                                                    LinearLayout sevenWonder = ViewBindings.findChildViewById(view, id);
                                                    if (sevenWonder != null) {
                                                        id = R.id.trafic;
                                                        LinearLayout trafic = ViewBindings.findChildViewById(view, id);
                                                        if (trafic != null) {
                                                            id = R.id.tvLoadingAd;
                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = R.id.worldClock;
                                                                LinearLayout worldClock = ViewBindings.findChildViewById(view, id);
                                                                if (worldClock != null) {
                                                                    id = R.id.world_info;
                                                                    LinearLayout worldInfo = ViewBindings.findChildViewById(view, id);
                                                                    if (worldInfo != null) {
                                                                        // Reached only when all 16 lookups succeed; the
                                                                        // binding holds the root plus the 14 views kept
                                                                        // above.
                                                                        binding = new HomeAppBinding((LinearLayout) view, btnCurrentLoc, btnDrawer,
                                                                                btnMapThreeD, btnRoute, btnSatellite, btnSpeedmeter,
                                                                                compass, famousPlaces, isDCode, nativeAdLayout,
                                                                                sevenWonder, trafic, worldClock, worldInfo);

                                                                        // The drawer button's listener is built from an
                                                                        // index alone, without this fragment.
                                                                        binding.btnDrawer.setOnClickListener(new DrawerToggleListener(0));


                                                                        // Each menu button gets this fragment and its own
                                                                        // index; indexes 0 to 11 are each used exactly once.
                                                                        binding.btnMapThreeD.setOnClickListener(new MenuNavigationListener(this, 9));
                                                                        binding.btnRoute.setOnClickListener(new MenuNavigationListener(this, 3));
                                                                        binding.btnCurrentLoc.setOnClickListener(new MenuNavigationListener(this, 5));
                                                                        binding.famousPlaces.setOnClickListener(new MenuNavigationListener(this, 7));
                                                                        binding.compass.setOnClickListener(new MenuNavigationListener(this, 2));
                                                                        binding.trafic.setOnClickListener(new MenuNavigationListener(this, 11));
                                                                        binding.isDCode.setOnClickListener(new MenuNavigationListener(this, 6));
                                                                        binding.worldInfo.setOnClickListener(new MenuNavigationListener(this, 0));
                                                                        binding.sevenWonder.setOnClickListener(new MenuNavigationListener(this, 10));
                                                                        binding.worldClock.setOnClickListener(new MenuNavigationListener(this, 8));
                                                                        binding.btnSatellite.setOnClickListener(new MenuNavigationListener(this, 4));
                                                                        binding.btnSpeedmeter.setOnClickListener(new MenuNavigationListener(this, 1));

                                                                        // A new loader thread starts every time the view is
                                                                        // created, after binding has been assigned.
                                                                        new Thread(new LocationLoader(this, 23)).start();

                                                                        return binding.root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A failed lookup leaves id at the missing view's id, so its full resource name, ending in
        // id/compass when compass is absent, goes into the exception and view creation fails.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
