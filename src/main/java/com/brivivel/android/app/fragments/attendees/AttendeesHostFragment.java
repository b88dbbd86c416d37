/*
 * Hosts the attendees screen with its own toolbar, a tab strip and a pager. The pager always has
 * the attendee list and gets a second leaderboard page only when the presenter calls
 * showLeaderboard(true). The presenter also sets the colours and whether the filter menu item
 * shows; that item opens AttendeeFilterFragment. Setup order in onViewCreated matters because
 * showFilter and showLeaderboard need the menu and the pager adapter to exist first.
 */
package com.brivivel.android.app.fragments.attendees;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.google.android.material.tabs.TabLayout;

/**
 * The attendees feature: the list of attendees and, when the event shows it, the leaderboard; the
 * filter button opens the badge tag filter.
 */
public class AttendeesHostFragment extends BaseAppFragment
        implements AppStageInjectable, AttendeeHostPresenter.View {

    public AttendeeHostPresenter presenter;

    public Toolbar toolbar;
    public TabLayout tabs;
    public ViewPager pager;

    /**
     * Read by PagesAdapter.getCount, so changing it must be followed by notifyDataSetChanged, as
     * showLeaderboard does.
     */
    public boolean leaderboardShown;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendees_host;
    }

    @Override
    public String getTitle(Context context) {
        // Uses the "featureName" argument when present, otherwise the generic attendees string.
        String name = getArguments() == null ? null : getArguments().getString("featureName");
        return name != null ? name : context.getString(R.string.attendees);
    }

    @Override
    public boolean hideSystemToolbar() {
        // This fragment draws its own toolbar, set up below.
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(getTitle(getContext()));
        toolbar.inflateMenu(R.menu.menu_attendees);
        // Only the filter item is handled; returning false lets other items go to the default
        // handling.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_filter) {
                getBaseActivity().switchContent(new AttendeeFilterFragment());
                return true;
            }
            return false;
        });
        // Must follow inflateMenu, since findItem needs the inflated filter item; the filter stays
        // hidden until the presenter enables it.
        showFilter(false);
        // The adapter is set before showLeaderboard, which calls pager.getAdapter() and would
        // throw on a pager without one.
        pager.setAdapter(new PagesAdapter());
        tabs.setupWithViewPager(pager);
        // Starts with one page and no tab strip until the presenter decides otherwise.
        showLeaderboard(false);
        // Asks for data at view creation, while the presenter is attached only from onStart.
        presenter.reload();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        // The tab text uses the subtitle colour normally and the text colour when selected.
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        tabs.setBackgroundColor(colors.background());
        tabs.setTabTextColors(colors.subtitle(), colors.text());
        tabs.setSelectedTabIndicatorColor(colors.foreground());
    }

    @Override
    public void showLeaderboard(boolean show) {
        // The flag is set before notifying, so the pager reads the new count. For example, show
        // true makes getCount 2 and shows the tabs; false drops back to 1 page and hides them.
        leaderboardShown = show;
        pager.getAdapter().notifyDataSetChanged();
        tabs.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFilter(boolean show) {
        toolbar.getMenu().findItem(R.id.menu_filter).setVisible(show);
    }

    /**
     * Pages are child fragments of this fragment. FragmentPagerAdapter calls getItem only when no
     * fragment exists for a position yet.
     */
    class PagesAdapter extends FragmentPagerAdapter {

        PagesAdapter() {
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is always the attendee list; any other position is the leaderboard.
            return position == 0 ? new AttendeeFragment() : new LeaderboardFragment();
        }

        @Override
        public int getCount() {
            return leaderboardShown ? 2 : 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same position rule as getItem.
            return getString(position == 0 ? R.string.attendees : R.string.leaderboard);
        }
    }
}
