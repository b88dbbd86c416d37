/*
 * Shows the user's favourite bookmarks for one event, grouped by feature, and publishes how many
 * there are. Dependencies are injected in onCreate for the app and event held in appId and
 * eventId. onViewCreated then combines the bookmark briefcases with the feature group chosen by
 * the parent fragment and rebuilds the adapter's rows on each change. Each rebuild walks the app's
 * features plus an attendee feature built from the bookmarks, keeps only bookmarked items, and
 * emits the item total on countSubject for the CountableContainer host. Pull-to-refresh syncs
 * briefcases and is offered only for social apps.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.FavoritesAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.CountableContainer;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

import vendor.support.widget.adapter.favorites.observers.FavoritesAdapterObserver;

public class FavoritesFragment extends BaseAppFragment implements CountableContainer {

    /**
     * Both are read in onCreate to pick the app-stage component, so they must already hold the
     * argument values when onCreate runs.
     */
    public String eventId;
    public String appId;

    public BriefcaseHelper briefcaseHelper;
    public AppMetadataHelper mAppMetadataHelper;
    public Cursor<Briefcases.State> briefcasesStateCursor;
    public FollowBookmarkController mBookmarkController;
    public SessionReminderController mSessionReminderController;
    public AppConfigsProvider appConfigsProvider;
    public UserProfileProvider userProfileProvider;
    public KeenHelper mKeenHelper;

    @BriefcaseEventId
    public String briefcaseEventId;
    public Cursor<HubSettings> hubSettingsCursor;

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public TextView mEmptyText;

    public FavoritesAdapter favoritesAdapter;
    /**
     * Starts at 0 and holds the latest favourite count, so a new subscriber to getCountsObservable
     * gets the current value at once.
     */
    public BehaviorSubject<Integer> countSubject =
            BehaviorSubject.create(0);

    /**
     * Stores appId and eventId under the same keys that FavoritesFragmentBuilder.injectArguments
     * reads back.
     */
    public static FavoritesFragment newFavoritesFragment(String appId, String eventId) {
        Bundle args = new Bundle();
        args.putString("appId", appId);
        args.putString("eventId", eventId);

        FavoritesFragment fragment = new FavoritesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BaseBrivivelApplication app = BaseBrivivelApplication.getApp(getActivity());
        // Injection must come before the adapter is created below, which reads hubSettingsCursor
        // and both controllers.
        app.getOrCreateAppStageComponent(appId, eventId).inject(this);

        favoritesAdapter = new FavoritesAdapter(getActivity(), hubSettingsCursor.getState(), mBookmarkController, mSessionReminderController);
        favoritesAdapter.setOnItemClickListener(this::handleItemClick);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        removeOnDestroyView = ButterKnife.bind(this, view);
        mRecyclerView.setAdapter(favoritesAdapter);
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header, 0, R.drawable.divider_guide_list, 1));

        favoritesAdapter.registerAdapterDataObserver(
                new FavoritesAdapterObserver(this, ""));

        // Refresh stays off until a user profile arrives; the profile subscription below then
        // enables it only when isSocial is true.
        mSwipeRefreshLayout.setEnabled(false);

        // Null profiles are skipped; each real profile update sets refresh by isSocial, on the
        // main thread because it touches a view.
        addSubscription(userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> mSwipeRefreshLayout.setEnabled(mAppMetadataHelper.isSocial()))
        );

        if (mAppMetadataHelper.isSocial()) {
            mSwipeRefreshLayout.setOnRefreshListener(() -> briefcaseHelper.sync());
            mSwipeRefreshLayout.setColorSchemeResources(
                    R.color.appearance_light_blue,
                    R.color.appearance_green,
                    R.color.appearance_yellow,
                    R.color.appearance_red);
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }

        // For each emitted briefcase list, keeps favourite-type bookmarks that are not hidden and
        // belong to briefcaseEventId, collected into one list per emission.
        Observable<List<BookmarkBriefcase>> favoriteBookmarks = briefcaseHelper.getBriefcaseObservable()
                .flatMap(briefcases -> Observable.from(briefcases)
                        .ofType(BookmarkBriefcase.class)
                        .filter(briefcase ->
                                BookmarkBriefcase.BookmarkType.favorite.equals(
                                        briefcase.getBookmarkType())
                                        && !briefcase.isBriefcaseHidden()
                                        && briefcaseEventId.equals(briefcase.getEventId())
                        ).toList());

        // The parent fragment must be a FavoritesHost or this cast fails; distinctUntilChanged
        // ignores reselecting the same group.
        Observable<FeatureBriefcaseGroup> selectedGroup = ((FavoritesHost) getParentFragment())
                .getFeatureBriefcaseGroup()
                .distinctUntilChanged();

        // The first source emits a single empty string used as the text constraint, so only group
        // changes and bookmark updates trigger new combinations; combineLatest waits until all
        // three sources have emitted.
        Observable<Triple<String, FeatureBriefcaseGroup, List<BookmarkBriefcase>>> observableMerge =
                Observable.combineLatest(Observable.just(""),
                        selectedGroup,
                        favoriteBookmarks,
                        Triple::new);
        // The 100 ms debounce collapses bursts, such as a group change arriving with a bookmark
        // update, into one rebuild, which runs on the main thread because it updates the adapter.
        addSubscription(observableMerge
                .debounce(100L, TimeUnit.MILLISECONDS).onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> filterAndFillContent(triple.first, triple.second, triple.third)));

        // Ends the pull-to-refresh spinner started by briefcaseHelper.sync(): the sync flag of
        // each briefcase state passes through RxUtils.not, and every value that gets through stops
        // the refresh indicator.
        addSubscription(RxUtils.asObservable(briefcasesStateCursor)
                .map(
                        state -> state.viewState().sync()
                )
                .filter(RxUtils.not)
                .subscribe(syncing -> mSwipeRefreshLayout.setRefreshing(false)));
    }

    /**
     * Rebuilds the adapter rows. It collects the bookmarked target ids, then for each feature in
     * the selected group, or every feature when the group id is "all", adds the bookmarked items.
     * In the all view they follow the feature name as a header. Example: with group "all" and two
     * favourite sessions in a schedule feature, the rows gain that feature's name followed by the
     * two sessions sorted by day, and the count rises by 2.
     */
    private <T extends Feature & BookmarkableFeature> void filterAndFillContent(String constraint, final FeatureBriefcaseGroup featureBriefcaseGroup, List<BookmarkBriefcase> bookmarksOfCurrentEvent) {
        int actualCount = 0;

        final Set<String> bookmarkedIds = new HashSet<>();
        for (BookmarkBriefcase b : bookmarksOfCurrentEvent) {
            bookmarkedIds.add(b.getTargetId());
        }

        // Copied into a new list so adding the attendee feature below does not touch the list held
        // by the config.
        List<Feature> features = new ArrayList<>(Utils.emptyIfNull(appConfigsProvider.getAppStageConfig().data().features()));
        // The attendee feature is built from the bookmarks whose target is an Attendee and
        // appended last, so its rows come after all configured features.
        final FakeAttendeeFeature attendeeFeature = hackAttendeeFeature(bookmarksOfCurrentEvent);
        features.add(attendeeFeature);

        final List<Object> items = new LinkedList<>();

        for (Feature ft : features) {
            // Skips features outside the selected group unless the group is "all".
            if (!"all".equals(featureBriefcaseGroup.featureId) && !ft.id().equals(featureBriefcaseGroup.featureId)) {
                continue;
            }

            // Only bookmarkable features can contribute items.
            if (!(ft instanceof BookmarkableFeature)) {
                continue;
            }

            final List<Object> subItems = new LinkedList<>();

            if (ft instanceof ScheduleFeature) {
                final List sessions = filterItems(((ScheduleFeature) ft).getBookmarkableItems(), bookmarkedIds, constraint);
                subItems.addAll(Utils.sortSessionsByDay(sessions));

                // Counts the filtered sessions rather than the sorted list, so the total counts
                // sessions only, whatever rows the day sort produces.
                actualCount += sessions.size();

            } else {
                subItems.addAll(
                        filterItems(((BookmarkableFeature) ft).getBookmarkableItems(), bookmarkedIds, constraint));

                actualCount += subItems.size();
            }

            // in the "all" group each non-empty feature gets its name as a section header
            if (subItems.size() > 0 && "all".equals(featureBriefcaseGroup.featureId)) {
                items.add(ft.name());
            }

            items.addAll(subItems);
        }

        favoritesAdapter.setItems(items);

        // Published after setItems so the count matches the rows just shown.
        countSubject.onNext(actualCount);
    }

    /**
     * Keeps, in their original order, the items whose id is bookmarked and that match the
     * constraint; items must be non-null, and the result is a new list.
     */
    public static <I extends Bookmarkable> List<I> filterItems(
            List<I> items,
            final Set<String> bookmarkedIds,
            String constraint) {
        final List<I> filtered = new ArrayList<>(items.size());
        for (I i : items) {
            if (bookmarkedIds.contains(i.getId()) && Utils.match(constraint, i)) {
                filtered.add(i);
            }
        }

        return filtered;
    }

    private FakeAttendeeFeature hackAttendeeFeature(List<BookmarkBriefcase> bookmarks) {
        List<Attendee> attendees = new ArrayList<>();
        for (BookmarkBriefcase b : bookmarks) {
            if (b.getTarget() instanceof Attendee) {
                attendees.add((Attendee) b.getTarget());
            }
        }

        return new FakeAttendeeFeature(attendees, hubSettingsCursor.getState(), getActivity());
    }

    private void handleItemClick(Object item) {
        final SwitcherParams params = NavigationParams.fromObjectItem(item);
        // Items for which fromObjectItem gives no navigation target are ignored on click.
        if (params != null) {
            contentSwitcher().switchContent(params);
        }
    }

    @Override
    public Observable<Integer> getCountsObservable() {
        return countSubject.asObservable();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites);
    }
}
