/*
 * Splits a feature list into dashboard pages of nine, each page a grid fragment given the index of
 * its first feature.
 */
package com.brivivel.android.app.adapters.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.ArrayList;
import java.util.List;

public class PagerDashboardAdapter extends FragmentPagerAdapter {

    public List<Feature> mFeatures;

    public PagerDashboardAdapter(FragmentManager fm, List<Feature> features) {
        super(fm);
        // Copying the list keeps the page count fixed if the caller later changes its own list.
        this.mFeatures = new ArrayList<>(features);
    }

    @Override
    public int getCount() {
        // Ceiling division by nine: 9 features give 1 page, 10 give 2, 0 give 0.
        return mFeatures.size() % 9 == 0 ? mFeatures.size() / 9 : mFeatures.size() / 9 + 1;
    }

    @Override
    public Fragment getItem(int position) {
        // Page n starts at feature n * 9, so page 2 starts at 18.
        return GuideDashboardGridFragment.newInstance(position > 0 ? position * 9 : 0);
    }

}
