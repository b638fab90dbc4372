/*
 * Registered as a ViewPager page-change listener, it holds only the onboarding activity and reacts
 * to nothing but page selection, so scroll progress and scroll-state changes are ignored.
 */
package app.ui3;

import androidx.viewpager.widget.ViewPager;

import com.draderen.gps.map.location.routefinder.satelliteview.onboarding.OnBoardingScreenActivity;

/**
 * Follows the onboarding pager: each newly selected page redraws the dots.
 */
public final class OnBoardingHolder implements ViewPager.OnPageChangeListener {
    public final OnBoardingScreenActivity activity;

    public OnBoardingHolder(OnBoardingScreenActivity onBoardingScreenActivity) {
        this.activity = onBoardingScreenActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is the ViewPager's zero-based page index, passed on unchanged.
        activity.updateDots(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
