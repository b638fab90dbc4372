/*
 * Click handler for the home-screen menu, where each button's index picks one of two paths. Either
 * it asks the shared InterstitialAdManager to show an ad, handing over a NavigationCallback whose
 * code picks the screen opened afterwards. Or it stores the target screen in the host's shared
 * intent field and calls the host's location permission check, which is left to act on that stored
 * intent. Map-type screens take the second path and the rest take the first.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.draderen.gps.map.location.routefinder.satelliteview.ActivityCurrentLocation;
import com.draderen.gps.map.location.routefinder.satelliteview.SatelliteView;
import com.draderen.gps.map.location.routefinder.satelliteview.TestRoute;
import com.draderen.gps.map.location.routefinder.satelliteview.TraficMap;
import com.draderen.gps.map.location.routefinder.satelliteview.map_three_d;

import app.ads2.InterstitialAdManager;

/**
 * Click listener for the home-screen menu buttons: some open their screen after an
 * interstitial ad, the map screens go through the location permission check.
 */
public final class MenuNavigationListener implements View.OnClickListener {
    public final HomeFragment host;

    /**
     * Menu indexes differ from NavigationCallback codes. For example, index 0 passes code 1
     * (countries list), index 2 passes code 0 (compass camera) and index 10 passes code 5 (seven
     * wonders).
     */
    public final int index;

    public MenuNavigationListener(HomeFragment host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // The callback is handed to the ad manager rather than run here, so the screen
                // opens only when the ad flow calls navigate().
                InterstitialAdManager.getInstance().showInterstitial(host.hostActivity(), new NavigationCallback(host, 1));
                break;
            case 1:
                InterstitialAdManager.getInstance().showInterstitial(host.hostActivity(), new NavigationCallback(host, 6));
                break;
            case 2:
                InterstitialAdManager.getInstance().showInterstitial(host.hostActivity(), new NavigationCallback(host, 0));
                break;
            case 3:
                // The intent must be assigned before checkLocationPermission runs, because the
                // screen to open travels through this shared host field rather than as an
                // argument.
                host.intent = new Intent(host.hostContext(), TestRoute.class);
                host.checkLocationPermission();
                break;
            case 4:
                host.intent = new Intent(host.hostContext(), SatelliteView.class);
                host.checkLocationPermission();
                break;
            case 5:
                host.intent = new Intent(host.hostContext(), ActivityCurrentLocation.class);
                host.checkLocationPermission();
                break;
            case 6:
                InterstitialAdManager.getInstance().showInterstitial(host.hostActivity(), new NavigationCallback(host, 2));
                break;
            case 7:
                InterstitialAdManager.getInstance().showInterstitial(host.hostActivity(), new NavigationCallback(host, 4));
                break;
            case 8:
                InterstitialAdManager.getInstance().showInterstitial(host.hostActivity(), new NavigationCallback(host, 3));
                break;
            case 9:
                host.intent = new Intent(host.hostContext(), map_three_d.class);
                host.checkLocationPermission();
                break;
            case 10:
                InterstitialAdManager.getInstance().showInterstitial(host.hostActivity(), new NavigationCallback(host, 5));
                break;
            // Any index above 10, or a negative one, ends up here and targets the traffic map.
            default:
                host.intent = new Intent(host.hostContext(), TraficMap.class);
                host.checkLocationPermission();
                break;
        }
    }
}
