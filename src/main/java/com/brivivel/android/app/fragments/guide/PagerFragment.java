/*
 * Hosts a tabbed pager for one pageable feature identified by featureId, with an optional search
 * menu. onViewCreated styles the toolbar and tabs from the activity's colours, chooses a back
 * arrow or a drawer icon by host activity, attaches a PagerAdapter and then calls loadFeature.
 * loadFeature subscribes to config updates and, on each one, sorts the feature's items by priority
 * and hands them to the adapter. Outside GuideActivity, a notifications view is attached to the
 * presenter from onStart until onStop.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.adapters.pager.PagerAdapter;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.Pagenable;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.PagenableItem;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.search.SearchView;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;

public class PagerFragment<Z extends PagenableItem & HasPriority, T extends Pagenable<Z> & Feature> extends
		AbstractSearchableFragment<SearchView> {

	/**
	 * These four fields are filled by PagerFragmentBuilder.injectArguments from the argument keys
	 * of the same names.
	 */
	public String featureId;
	public String featureName;
	public String featureType;
	/**
	 * Stays true when the arguments carry no searchEnabled key.
	 */
	public boolean searchEnabled = true;

	public Toolbar mToolbar;
	public TabLayout mTabLayout;
	public ViewPager mViewPager;
	public ProgressLayout mProgressLayout;

    public NotificationsPresenter notificationsPresenter;

	public PagerAdapter<Z, T> mPagerAdapter;
	public Drawable navigationIcon;

	/**
	 * Same as newInstance(feature, false), so search is enabled.
	 */
	public static <Z extends PagenableItem & HasPriority, T extends Pagenable<Z> & Feature> PagerFragment<Z, T>
		newInstance(Feature feature) {

		return newInstance(feature, false);
	}

	public static <Z extends PagenableItem & HasPriority, T extends Pagenable<Z> & Feature> PagerFragment<Z, T>
		newInstance(Feature feature, boolean withoutSearch) {

		// withoutSearch is inverted into the searchEnabled argument.
		return new PagerFragmentBuilder(feature.id(), feature.name(), feature.type())
				.searchEnabled(!withoutSearch)
				.build();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Taken once per fragment instance; onStart attaches a view to it and onStop detaches it.
		notificationsPresenter = getBaseActivity().getAppStageComponent().getNotificationsPresenter();

		// MENU is the starting state; loadFeature switches to NONE when search is disabled or the
		// feature has no items.
		setSearchType(SearchType.MENU);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_pager;
	}

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        getBaseActivity().setSupportActionBar(mToolbar);

        AppearanceSettings.Colors colors = getBaseActivity().getAppColors();

        mTabLayout.setBackgroundColor(colors.background());
        // Selected and unselected tab text use the same colour, so only the indicator marks the
        // selected tab.
        mTabLayout.setTabTextColors(colors.foreground(), colors.foreground());
        mTabLayout.setSelectedTabIndicatorColor(colors.foreground());

        mToolbar.setBackgroundColor(colors.background());
        mToolbar.setTitle(getTitle(getActivity()));
        mToolbar.setTitleTextColor(colors.text());

		// Inside GuideActivity the toolbar shows a back arrow that closes this fragment; elsewhere
		// it shows the drawer icon that opens the menu.
		if(getBaseActivity() instanceof GuideActivity) {
            navigationIcon = Utils.tintedDrawable(getActivity(), R.drawable.ic_arrow_back, colors.foreground());
			mToolbar.setNavigationOnClickListener(v -> closeFragment());
		} else {
			navigationIcon = Utils.getNavigationDrawerIcon(getActivity());
			navigationIcon.setTint(colors.foreground());
			// Outside GuideActivity, the host must be a BaseNavigationDrawerActivity, or the cast
			// fails when the icon is tapped.
			mToolbar.setNavigationOnClickListener(v -> ((BaseNavigationDrawerActivity) getBaseActivity()).openLeftMenu());
		}

		mToolbar.setNavigationIcon(navigationIcon);

		// The child fragment manager makes the pages children of this fragment.
		mPagerAdapter = new PagerAdapter<>(getActivity(), getChildFragmentManager());
		mViewPager.setAdapter(mPagerAdapter);

		mTabLayout.setupWithViewPager(mViewPager);

		// Runs last because loadFeature uses mPagerAdapter, mViewPager and mTabLayout, which are
		// set up above.
		loadFeature();
	}

	@Override
	public void bindSearchView(SearchView searchView) {
		super.bindSearchView(searchView);
		// Each search-closed event clears the search view on the main thread.
		mSearchClosedObservable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(v -> searchView.clearSearch());
	}

	@Override
	public int getSearchViewId() {
		return R.id.search_view;
	}

	@Override
	public String getTitle(Context context) {
		return featureName;
	}

	@Override
	public String getFeatureType() {
		// A null or empty feature type is reported as no-name.
		return Utils.isEmpty(featureType) ? "no-name" : featureType;
	}

    @Override
	public void onStart() {
		super.onStart();

        if(!(getBaseActivity() instanceof GuideActivity)) {
            notificationsPresenter.attachView(new PagerNotificationsView(this));
        }
	}

    @Override
    public void onStop() {
        notificationsPresenter.detachView();
        super.onStop();
    }

	public void loadFeature() {
		// Every config update runs this again, so items, tabs and the reported page follow the
		// latest config.
		addSubscription(getBaseActivity().getAppConfigsProvider()
                .appStageConfigUpdates()
                .subscribe(c -> {
					ConfigDetails appStageConfig = c.data();

                    // The feature looked up by featureId must be Pagenable, or the cast throws.
                    Pagenable pagenable = (Pagenable) appStageConfig.getFeatureById(featureId);

					if(pagenable == null) {
						// feature is gone, fall back to the time line
						getBaseActivity().switchContent(TimeLineFragment.newInstance(getBaseActivity()), true);
						return;
					}

					// A null or empty item list shows the error state and removes search.
					if (pagenable.getItems() != null && !pagenable.getItems().isEmpty()) {

						setSearchType(searchEnabled ? SearchType.MENU : SearchType.NONE);

						// The item list is sorted in place by PriorityComparator before the
						// adapter receives it, so the tab order follows priority.
						Collections.sort(pagenable.getItems(), new DataUtils.PriorityComparator());

						mPagerAdapter.setPagenableFeature((T) pagenable);
						mProgressLayout.switchState(ProgressLayout.State.CONTENT);

						// Run again after the adapter receives the feature, so the tabs are
						// rebuilt from its new pages.
						mTabLayout.setupWithViewPager(mViewPager);

						// The page at the current index receives onQuerySelected, so the tab
						// visible after loading is reported without a swipe.
						mPagerAdapter.getItem(mViewPager.getCurrentItem()).onQuerySelected(getBaseActivity().getKeenHelper(), featureId);

					} else {
						mProgressLayout.switchState(ProgressLayout.State.ERROR);
                        setSearchType(SearchType.NONE);
					}
				}));
	}
}
