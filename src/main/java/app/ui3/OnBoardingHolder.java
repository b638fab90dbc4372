package app.ui3;

import app.listeners.ScreenListener;

import com.draderen.gps.map.location.routefinder.satelliteview.onboarding.OnBoardingScreenActivity;

/**
 * Holds the onboarding activity for a ScreenListener and adds no behaviour.
 */
public final class OnBoardingHolder implements ScreenListener {
    public final OnBoardingScreenActivity activity;

    public OnBoardingHolder(OnBoardingScreenActivity onBoardingScreenActivity) {
        this.activity = onBoardingScreenActivity;
    }
}
