/*
 * Shows the maps of one interactive-map feature as swipeable tabs, one InteractiveMapFragment page
 * per map, and answers id lookups of speakers, sponsors, sessions and exhibitors for those pages.
 * onCreate builds the pager adapter; onViewCreated binds the views, colors the toolbar and
 * subscribes to config updates. Each update first rebuilds itemsMap, then either shows the error
 * state or sorts the feature's maps and hands them to the adapter. The injected fields must be
 * filled through injectMembers before onStart and onViewCreated use them.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.tabs.TabLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InteractiveMapFeatureFragment extends BaseAppFragment implements
        InteractiveMapFragment.ItemsProvider,
        AppStageInjectable {

    /**
     * Ids mapped to items from the latest config, in feature-then-item order, which getItemsById's
     * result follows. If two items share an id, the later value replaces the earlier one but keeps
     * the first one's position.
     */
    public Map<String, Parcelable> itemsMap = new LinkedHashMap<>();

    /**
     * Selects which feature's maps each config update shows; the builder's injectArguments fills
     * it and featureName from the fragment arguments.
     */
    public String featureId;
    public String featureName;

    /**
     * Set by injectMembers; the config stream it provides drives all content in onViewCreated.
     */
    public AppConfigsProvider appConfigsProvider;

    public NotificationsPresenter notificationsPresenter;

    /**
     * Read once in onViewCreated for the toolbar and tab colors.
     */
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public ProgressLayout mProgressLayout;

    public ViewPager mViewPager;

    public TabLayout mTabLayout;

    public Toolbar mToolbar;

    /**
     * Created in onCreate so it exists before onViewCreated attaches it to the pager.
     */
    public MapsPagerAdapter mPagerAdapter;

    public Drawable navigationIcon;


    /**
     * Stores the feature's id and name as fragment arguments.
     */
    public static InteractiveMapFeatureFragment create(Feature feature) {
        return InteractiveMapFeatureFragmentBuilder
                .newInteractiveMapFeatureFragment(feature.id(), feature.name());
    }

    @Override
    public void injectMembers(AppStageComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * One page per map. getCount is 0 while maps is null, so the pager stays empty until the first
     * config arrives.
     */
    private static class MapsPagerAdapter extends FragmentStatePagerAdapter {

        public final String defaultTitle;

        public List<InteractiveMap> maps;

        public MapsPagerAdapter(FragmentManager fragmentManager,
                                String defaultTitle) {
            super(fragmentManager);
            this.defaultTitle = defaultTitle;
        }

        /**
         * notifyDataSetChanged makes the pager query the count, pages and titles again for the new
         * list.
         */
        public void setMaps(List<InteractiveMap> maps) {
            this.maps = maps;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return maps == null ? 0 : maps.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ContentSwitcherCompat.asFragment(InteractiveMapParams.create(maps.get(position)), InteractiveMapFragment.class);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String mapTitle = maps.get(position).name();
            // An empty or null map name falls back to defaultTitle, so maps named "Hall A" and ""
            // get the tabs "Hall A" and the no_name string.
            return TextUtils.isEmpty(mapTitle) ? defaultTitle : mapTitle;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The child fragment manager ties the map pages to this fragment, and getString needs the
        // fragment attached, which it is by onCreate.
        mPagerAdapter = new MapsPagerAdapter(getChildFragmentManager(), getString(R.string.no_name));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Notifications get a view only when the host is not GuideActivity.
        if (!(getBaseActivity() instanceof GuideActivity)) {
            notificationsPresenter.attachView(new InteractiveMapNotificationsView(this));
        }
    }

    @Override
    public void onStop() {
        notificationsPresenter.detachView();

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first: every view field used below is null until ButterKnife.bind
        // fills it.
        removeOnDestroyView = ButterKnife.bind(this, view);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Uses only the current colors; later color changes are not observed here.
        setupToolbar(appColorsCursor.getState());

        addSubscription(appConfigsProvider
                .appStageConfigUpdates()
                .subscribe(config -> {
                            // The items map is rebuilt before the feature check, so lookups match
                            // the newest config even when the error state is shown.
                            fillItemsMap(config);
                            // The id must name an InteractiveMapFeature, or this cast throws.
                            InteractiveMapFeature mapFeature = (InteractiveMapFeature) config.data().getFeatureById(featureId);
                            if (mapFeature == null || mapFeature.maps().isEmpty()) {
                                mProgressLayout.switchState(ProgressLayout.State.ERROR);
                                return;
                            }

                            // Sorts the feature's own list in place, so the tab order follows
                            // DataUtils.PriorityComparator.
                            Collections.sort(mapFeature.maps(), new DataUtils.PriorityComparator());
                            mPagerAdapter.setMaps(mapFeature.maps());
                            mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                            // Rebuilds the tabs from the adapter's current page titles.
                            mTabLayout.setupWithViewPager(mViewPager);
                        }
                )
        );
    }

    /**
     * Clears the map and refills it from the config's features, with a null feature list treated
     * as empty. Only speakers, sponsors, schedule sessions and exhibitors are collected, and other
     * feature types are skipped.
     */
    private void fillItemsMap(AppStageConfig appStageConfig) {
        itemsMap.clear();

        for (Feature feature : Utils.emptyIfNull(appStageConfig.data().features())) {
            if (feature instanceof SpeakersFeature) {
                for (Speaker speaker : ((SpeakersFeature) feature).getItems()) {
                    itemsMap.put(speaker.id(), speaker);
                }
            } else if (feature instanceof SponsorsFeature) {
                for (Sponsor sponsor : ((SponsorsFeature) feature).getItems()) {
                    itemsMap.put(sponsor.id(), sponsor);
                }
            } else if (feature instanceof ScheduleFeature) {
                // Only bookmarkable sessions are added, not every session in the schedule.
                for (Session sessions : ((ScheduleFeature) feature).getBookmarkableItems()) {
                    itemsMap.put(sessions.id(), sessions);
                }
            } else if (feature instanceof ExhibitorsFeature) {
                for (Exhibitor exhibitor : ((ExhibitorsFeature) feature).getItems()) {
                    itemsMap.put(exhibitor.id(), exhibitor);
                }
            }
        }
    }

    private void setupToolbar(AppearanceSettings.Colors colors) {
        // setSupportActionBar must run before MenuTint, so the menu icons exist when they are
        // tinted, and before the navigation button's own action, which it would replace.
        getBaseActivity().setSupportActionBar(mToolbar);

        mTabLayout.setBackgroundColor(colors.background());
        mTabLayout.setTabTextColors(colors.foreground(), colors.foreground());
        mTabLayout.setSelectedTabIndicatorColor(colors.foreground());

        mToolbar.setBackgroundColor(colors.background());
        mToolbar.setTitle(getTitle(getActivity()));
        mToolbar.setTitleTextColor(colors.text());

        // In GuideActivity toolbar has back navigation icon
        if (getBaseActivity() instanceof GuideActivity) {
            // Back arrow tinted with the foreground color; a click closes this fragment.
            navigationIcon = Utils.tintedDrawable(getActivity(), R.drawable.ic_arrow_back, colors.foreground());
            mToolbar.setNavigationOnClickListener(view -> closeFragment());
        } else {
            // Drawer icon; setTint exists only from API 21, so older devices keep the untinted
            // icon.
            navigationIcon = Utils.getNavigationDrawerIcon(getActivity());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                navigationIcon.setTint(colors.foreground());
            }
            // Casts the host, so outside GuideActivity it must be a BaseNavigationDrawerActivity.
            mToolbar.setNavigationOnClickListener(view -> ((BaseNavigationDrawerActivity) getBaseActivity()).openLeftMenu());
        }
        mToolbar.setNavigationIcon(navigationIcon);

        // colorizing menu icons
        MenuTint.colorIcons(mToolbar, colors.foreground());
    }

    /**
     * An empty idList returns Collections.emptyList(), which cannot be modified. Otherwise the ids
     * go into a HashSet and itemsMap is scanned once, so the result follows itemsMap order, each
     * id yields at most one item, and unknown ids are dropped. Example: idList ["s2", "s1", "s2",
     * "x"] with itemsMap holding s1 then s2 gives [s1, s2].
     */
    @Override
    public List<Parcelable> getItemsById(List<String> idList) {
        Parcelable parcelable;
        if (idList.size() == 0) {
            return Collections.emptyList();
        }

        Set<String> idSet = new HashSet<>(idList);

        List<Parcelable> list = new ArrayList<>(idList.size());

        for (Map.Entry<String, Parcelable> entry : itemsMap.entrySet()) {
            if (idSet.contains(entry.getKey())) {
                parcelable = entry.getValue();

                list.add(parcelable);
            }
        }

        return list;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pager;
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    public String getScreenName() {
        return "feature-interactive-maps";
    }
}
