/*
 * Feeds a fixed list of onboarding fragments to a ViewPager, and getItem indexes straight into
 * that list by position.
 */
package app.ui3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the onboarding pages in the order given; only the current page is resumed.
 */
public final class OnboardingPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> pages;

    public OnboardingPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> pages) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The copy keeps later changes to the caller's list from changing the pages or the count
        // the pager already knows.
        this.pages = new ArrayList<Fragment>(pages);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }
}
