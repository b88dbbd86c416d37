/*
 * Hosts a schedule feature as a ViewPager with one DayFragment page per day, a tab strip titled
 * with the page dates, a toolbar with search and filter actions, and a floating button. onCreate
 * builds an empty pager adapter and a stream of the feature taken from app config updates on the
 * io scheduler, and it replaces the screen with the timeline when a config lacks the feature.
 * onViewCreated fills the pager from the first non-null feature and picks the start page from
 * saved state, from the page viewed earlier the same day, or from the nearest day not before
 * today. The notifications presenter is attached in onStart unless the host is a GuideActivity,
 * and it is detached in onStop. A result from the filters screen opens a filtered session list.
 */
package com.brivivel.android.app.fragments.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.DayScheduleParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.github.clans.fab.FloatingActionButton;
import com.yheriatovych.reductor.Cursor;

import app.screens.guide.schedule.pager.callbacks.PagerDataSetObserver;
import app.screens.guide.schedule.pager.callbacks.SchedulePageChangeListener;
import app.screens.guide.schedule.pager.callbacks.ScheduleNotificationsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Period;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SchedulePagerFragment extends BaseAppFragment
        implements SchedulePagerTabStripView.DateTitleAdapter, AppStageInjectable {

    /**
     * Bundle key for the current page; it is written in onSaveInstanceState and read back in
     * onViewCreated.
     */
    public static final String SELECTED_PAGE = "selected_page";

    public SchedulePagerAdapter mAdapter;
    public ViewPager mViewPager;
    public Toolbar mToolbar;
    public String title;
    public String featureId;
    public FloatingActionButton mFab;
    public SchedulePagerTabStripView mTabs;
    public View mNoContentView;
    public NotificationsPresenter notificationsPresenter;
    public AppConfigsProvider appConfigsProvider;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    /**
     * The feature stream with nulls removed; the page setup and the toolbar menu both subscribe to
     * it.
     */
    public Observable<ScheduleFeature> scheduleFeatureObservable;
    public Drawable navigationIcon;

    public SharedPreferences sharedPrefs;
    /**
     * Both keys include featureId, so each feature keeps its own values; both are read as ints,
     * with -1 when absent.
     */
    public String lastDayOfVisitKey;
    /**
     * Only the day of year is stored and compared, so the year plays no part; it is computed in
     * the device's default zone.
     */
    public int todayDatOfYear;
    public String lastVisitedDayKey;

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public String getScreenName() {
        return "feature-schedule";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter starts with an empty list and a null tag, and its days are filled in
        // onViewCreated.
        mAdapter = new SchedulePagerAdapter(getChildFragmentManager(), featureId, Collections.emptyList(), null);
        mAdapter.registerDataSetObserver(new PagerDataSetObserver(this));

        lastDayOfVisitKey = "LAST_DAY_I_LOOKED_AT_" + featureId;
        lastVisitedDayKey = "LAST_VISITED_DAT_AT_" + featureId;
        todayDatOfYear = LocalDate.now().getDayOfYear();

        // map yields null when the config has no feature with this id, and the cast assumes that
        // any feature found is a ScheduleFeature.
        Observable<ScheduleFeature> appConfigFeature = appConfigsProvider.appStageConfigUpdates()
                .map(appStageConfig -> (ScheduleFeature) appStageConfig.data().getFeatureById(featureId))
                .subscribeOn(Schedulers.io());
        // Consumers of this stream never see null; the unfiltered stream below is the one that
        // handles the missing-feature case.
        scheduleFeatureObservable = appConfigFeature.filter(RxUtils.notNull);

        subscribeUntilDestroy(appConfigFeature
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        f -> {
                            // A config without this feature replaces the whole screen with the
                            // timeline.
                            if (f == null) {
                                // the config has no schedule feature with this id
                                getBaseActivity().switchContent(TimeLineFragment.newInstance(getBaseActivity()), true);
                            }
                        }
                ));
    }

    @Override
    public int getLayoutId() {
        return R.layout.schedule_pager;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        removeOnDestroyView = ButterKnife.bind(this, view);
        Utils.setFabColor(mFab, getResources().getColor(R.color.ocean_blue));
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.normal_margin));
        // Three pages on each side of the current page are kept alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mAdapter);

        // Colors are read once from the cursor's current state; this code does not subscribe to
        // later color changes.
        AppearanceSettings.Colors appColorsState = appColorsCursor.getState();

        setupToolbar(appColorsState);
        mTabs.setBackgroundColor(appColorsState.background());
        mTabs.setForegroundColor(appColorsState.foreground());
        mTabs.setDateTitleAdapter(this);
        mTabs.setViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new SchedulePageChangeListener(this));

        subscribe(scheduleFeatureObservable
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(f -> {
                    List<Day> days = f.days();
                    mAdapter.setDays(days);
                    if (shouldShowFab()) {
                        mFab.show(false);
                    } else {
                        mFab.hide(false);
                    }

                    // When the feature's time zone setting cannot be turned into a ZoneId, UTC is
                    // the fallback value used.
                    final ZoneId settingsTimeZone = Utils.errorSafeResult(() -> ZoneId.of(f.settings().timeZone()), ZoneId.of("UTC"));
                    final ZoneId currentTimeZone = ZoneId.systemDefault();

                    final LocalDateTime now = LocalDateTime.now();
                    final ZoneOffset eventOffset = now.atZone(settingsTimeZone).getOffset();
                    final ZoneOffset currentOffset = now.atZone(currentTimeZone).getOffset();

                    // The offsets are compared at the current instant. With an event offset of
                    // +01:00 and a device offset of +00:00 the subtitle shows the zone id and
                    // "+01:00", and an event offset of zero is shown as an empty string instead of
                    // its id "Z".
                    if (!currentOffset.equals(eventOffset)) {
                        mToolbar.setSubtitle(
                                getString(
                                    R.string.timzeone_s,
                                        settingsTimeZone.getId(),
                                        ((eventOffset.getTotalSeconds() == 0)) ? "" : eventOffset.getId()));
                    }

                    if (savedInstanceState == null) {
                        // On the same day of year as the stored visit, the stored page index is
                        // restored, but only if it is within the current page count.
                        if (sharedPrefs.getInt(lastDayOfVisitKey, -1) == todayDatOfYear) {
                            Timber.d("today is the same day, loading last opened schedule day");
                            int lastViewedDay = sharedPrefs.getInt(lastVisitedDayKey, -1);
                            Timber.d("last visited day is %d", lastViewedDay);
                            if (lastViewedDay != -1) {
                                if (lastViewedDay < mAdapter.getCount()) {
                                    mViewPager.setCurrentItem(lastViewedDay, false);
                                }
                            }
                        } else {
                            final int selected;
                            LocalDate today = LocalDate.now(Clock.system(settingsTimeZone));
                            // Worked example with days of June 1, 2 and 3 in the event zone: if
                            // today is June 2, June 1 is skipped as past and June 2 has diff 0, so
                            // index 1 is chosen. If today is May 30, June 1 has the smallest diff,
                            // 2, so index 0 is chosen. If today is June 3 or later, today is not
                            // before the last day, so index 2 is chosen. An empty list selects 0.
                            if (days.size() > 0 && today.isBefore(days.get(days.size() - 1).date())) {
                                int min = Integer.MAX_VALUE;
                                int minIndex = 0;

                                // nearest day that is not before today
                                for (int i = 0; i < days.size(); i++) {
                                    LocalDate date = days.get(i).date();
                                    int diff = Math.abs(Period.between(today, date).getDays());
                                    if (diff < min && date.compareTo(today) >= 0) {
                                        min = diff;
                                        minIndex = i;
                                    }
                                }
                                selected = minIndex;
                            } else {
                                // otherwise select the last day
                                selected = days.size() > 0  ? days.size() - 1 : 0;
                            }
                            // Unlike the two restore paths, this call omits the smoothScroll flag.
                            mViewPager.setCurrentItem(selected);
                        }
                    } else {
                        // The saved page is restored only when it is within the current count.
                        int sel = savedInstanceState.getInt(SELECTED_PAGE);
                        if (sel < mAdapter.getCount()) {
                            mViewPager.setCurrentItem(sel, false);
                        }
                    }
                }));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!(getBaseActivity() instanceof GuideActivity)) {
            notificationsPresenter.attachView(new ScheduleNotificationsView(this));
        }
    }

    @Override
    public void onStop() {
        notificationsPresenter.detachView();
        super.onStop();
    }

    @Override
    public LocalDate getPageDate(int pageIndex) {
        // Reads from the adapter's own copy of the days, so pageIndex must be below getCount.
        return mAdapter.days.get(pageIndex).date();
    }

    @Override
    public String getTitle(Context context) {
        // The title comes from the "title" argument through Utils.nullSafe, not from the title
        // field.
        return Utils.nullSafe(() -> getArguments().getString("title"));
    }

    public void onMyScheduleFabClick() {
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), featureId));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        fragmentDelegate.onSaveInstanceState(outState);
        // The delegate runs first, and then the current page is stored for the restore branch in
        // onViewCreated.
        outState.putInt(SELECTED_PAGE, mViewPager.getCurrentItem());
    }

    private void setupToolbar(AppearanceSettings.Colors appColorsState) {
        mToolbar.setBackgroundColor(appColorsState.background());
        mToolbar.setTitle(getTitle(getActivity()));
        mToolbar.setTitleTextColor(appColorsState.text());
        mToolbar.setSubtitleTextColor(appColorsState.text());
        // Inside a GuideActivity the icon is a back arrow that closes this fragment; otherwise it
        // is the drawer icon, and the click casts the activity to BaseNavigationDrawerActivity to
        // open the left menu.
        if (getBaseActivity() instanceof GuideActivity) {
            navigationIcon = Utils.tintedDrawable(
                    getActivity(), R.drawable.ic_arrow_back, appColorsState.foreground());
            mToolbar.setNavigationOnClickListener(v -> closeFragment());
        } else {
            navigationIcon = Utils.getNavigationDrawerIcon(getActivity());
            navigationIcon.setTint(appColorsState.foreground());
            mToolbar.setNavigationOnClickListener(v -> ((BaseNavigationDrawerActivity) getBaseActivity()).openLeftMenu());
        }
        mToolbar.setNavigationIcon(navigationIcon);
        // The menu must be inflated before the two items can be looked up below.
        mToolbar.inflateMenu(R.menu.menu_search_filter);

        MenuItem searchMenuItem = mToolbar.getMenu().findItem(R.id.menu_search);
        MenuItem filterMenuItem = mToolbar.getMenu().findItem(R.id.menu_filter_item);

        // Pairs each feature with all of its days' sessions flattened into one list; switchMap
        // drops a pending collection when a newer feature arrives. The click listeners are set
        // again on each emission, so they capture the latest sessions and feature.
        subscribe(Observable.combineLatest(scheduleFeatureObservable,
                scheduleFeatureObservable.switchMap(f -> Observable.from(f.days())
                        .flatMapIterable(Day::sessions)
                        .toList()),
                Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    final ScheduleFeature feature = pair.first;
                    final List sessions = pair.second;
                    // Search is shown when there is at least one session, and the filter item is
                    // shown when the helper finds filters for these sessions.
                    final boolean isVisible = !sessions.isEmpty();
                    final boolean hasFilters = ScheduleFiltersHelper.hasFilters(sessions, feature, getActivity());
                    searchMenuItem.setVisible(isVisible);
                    searchMenuItem.setOnMenuItemClickListener(item -> {
                        getBaseActivity().switchContent(ScheduleFilteredListFragment.create(featureId));
                        return true;
                    });
                    filterMenuItem.setVisible(hasFilters);
                    filterMenuItem.setOnMenuItemClickListener(item -> {
                        ScheduleFiltersFragment filtersFragment = ScheduleFilteredListFragment
                                .createFiltersFragment(sessions, feature, getActivity());
                        // The filters screen is shown in a modal activity, and its result returns
                        // to onActivityResult below.
                        startActivityForResult(
                                ModalActivity.intent(getBaseActivity(), filtersFragment),
                                27);
                        return true;
                    });
                })
        );
        // Icons are tinted after inflation so that the menu items take the foreground color.
        MenuTint.colorIcons(mToolbar, appColorsState.foreground());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 27 is the request code of the filters screen started from the toolbar
        if (requestCode == 27 && resultCode == Activity.RESULT_OK) {
            // The filter selection is read from the "filter" extra and passed to a filtered
            // session list for this feature.
            ScheduleFiltersFragment.ScheduleFilterData filterData = data.getParcelableExtra("filter");
            getBaseActivity().switchContent(ScheduleFilteredListFragment.create(featureId, filterData));
        }
        // The delegate receives every result, whether or not it matched the filters request.
        fragmentDelegate.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One DayFragment per day; each page is built from the feature id and that day's id, the same
     * values DayFragment reads from its params in onCreate.
     */
    public static class SchedulePagerAdapter extends FragmentStatePagerAdapter {

        public String featureId;
        public List<Day> days;

        public SchedulePagerAdapter(FragmentManager fm,
                                    String featureId,
                                    List<Day> days,
                                    PagerDataSetObserver tag) {
            super(fm);
            this.featureId = featureId;
            // defensive copy
            this.days = new ArrayList<>(days);
        }

        public void setDays(List<Day> days) {
            // defensive copy
            this.days = new ArrayList<>(days);
            // Notifies the adapter's observers, among them the PagerDataSetObserver registered in
            // onCreate, and the ViewPager re-queries getCount.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ContentSwitcherCompat.
                    asFragment(DayScheduleParams.create(featureId, days.get(position).id()), DayFragment.class);
        }
    }
}
