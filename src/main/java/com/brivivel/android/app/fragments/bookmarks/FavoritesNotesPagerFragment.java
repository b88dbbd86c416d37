/*
 * Shows a two-tab pager of favorites and notes under a toolbar, with a sliding panel that lists
 * bookmark groups by feature for the user to pick from. Each time the event's visible bookmark
 * briefcases change, buildFeatureBriefcaseGroups counts them per bookmarkable feature. It adds a
 * group for notes whose target no feature holds and a total group, sorts the result and hands it
 * to the panel adapter. The chosen group is pushed into mBriefcaseGroupSubject and exposed through
 * getFeatureBriefcaseGroup. Dependencies are injected in onAttach, the pager adapter is built in
 * onCreate, views are bound and the group stream subscribed in onViewCreated, and tab colours and
 * count badges are set up in onStart and released in onStop.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.CountableContainer;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.CompaniesFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.list.StaffFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class FavoritesNotesPagerFragment extends BaseAppFragment implements FavoritesHost {

    /**
     * Sets the panel's display order: a group's position in this list is its sort key, so
     * attendees come first and news last.
     */
    public static final List<Class<? extends Feature>> featureOrder = Arrays.asList(
            FakeAttendeeFeature.class,
            ScheduleFeature.class,
            SpeakersFeature.class,
            SponsorsFeature.class,
            StaffFeature.class,
            CompaniesFeature.class,
            ExhibitorsFeature.class,
            AboutFeature.class,
            MapFeature.class,
            NewsFeature.class
    );

    /**
     * The key passed to compareFuncBy is the group's index in featureOrder. For example, a
     * ScheduleFeature group gets 1 and a group with an unlisted class gets Integer.MAX_VALUE. A
     * group whose featureId is "all" and whose class is unlisted keeps -1, below every listed
     * feature.
     */
    public final static Func2<FeatureBriefcaseGroup, FeatureBriefcaseGroup, Integer> compareFunction =
            Utils.compareFuncBy(featureBriefcaseGroup -> {
                int pos = featureOrder.indexOf(featureBriefcaseGroup.featureClazz);
                return pos == -1 && !"all".equals(featureBriefcaseGroup.featureId) ? Integer.MAX_VALUE : pos;
            });
    /**
     * A BehaviorSubject replays the last selected group to each new subscriber, so observers that
     * subscribe after a selection still receive it.
     */
    public BehaviorSubject<FeatureBriefcaseGroup> mBriefcaseGroupSubject = BehaviorSubject.create();

    /**
     * Holds exactly two pages, favorites at index 0 and notes at index 1. The page fragments are
     * created once per adapter, or taken from the fragment manager when it restored them, so
     * getItem returns the same instance each time it is called with a given position.
     */
    private static class FavoritesPagerAdapter extends FragmentPagerAdapter {

        /**
         * Built once in the constructor and never replaced, which is what makes getItem return the
         * same instance for a given position.
         */
        public final Fragment[] fragments;

        /**
         * Looks for pages the child fragment manager already restored before creating new ones, so
         * that after recreation the pager does not end up with a second favorites or notes
         * fragment.
         */
        public FavoritesPagerAdapter(FragmentManager fm, String appId, String eventId) {
            super(fm);
            Fragment favorites = findExisting(fm, FavoritesFragment.class);
            Fragment notes = findExisting(fm, NotesFragment.class);
            fragments = new Fragment[] {
                    favorites != null ? favorites : FavoritesFragment.newFavoritesFragment(appId, eventId),
                    notes != null ? notes : NotesFragment.newInstance(appId, eventId)
            };
        }

        /**
         * Returns the first fragment that is an instance of clazz, subclasses included, or null
         * when the manager holds none.
         */
        private static Fragment findExisting(FragmentManager fm, Class<?> clazz) {
            for (Fragment f : fm.getFragments()) {
                if (clazz.isInstance(f)) {
                    return f;
                }
            }
            return null;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 exist; any other index throws ArrayIndexOutOfBoundsException.
            return fragments[position];
        }
    }

    /**
     * Used as the event filter for briefcases in onViewCreated, which is separate from the eventId
     * field passed to the pages.
     */
    @BriefcaseEventId public String mBriefcaseEventId;
    public BriefcaseHelper mBriefcaseHelper;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    public AppSettingsProvider appSettingsProvider;
    public AppConfigsProvider appConfigsProvider;

    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.tabs) public TabLayout mTabLayout;
    @BindView(R.id.pager) public ViewPager mViewPager;
    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
    @BindView(R.id.sliding_layout) public SlidingUpPanelLayout mSlidingUpPanelLayout;
    //selector
    @BindView(R.id.feature_selector) public View mFeatureSelector;
    @BindView(R.id.feature_name) public TextView mFeatureName;
    @BindView(R.id.feature_selector_icon) public ImageView mSelectorIcon;
    @BindView(R.id.progress_layout) public ProgressLayout mProgressLayout;

    public Context ctx;
    public FeatureBriefcaseAdapter mFeatureBriefcaseAdapter;
    public String eventId;
    public String appId;
    /**
     * Read once, on the first group list after a fresh creation, and then set to null so that
     * later lists keep the user's own choice.
     */
    public String selectedFeatureId;
    public FavoritesPagerAdapter adapter;

    /**
     * Recreated on every onStart and unsubscribed in onStop, so the count badges only listen while
     * the fragment is started.
     */
    public CompositeSubscription tabCountsSubscription;

    public Animation mRotateUp;
    public Animation mRotateDown;

    /**
     * Puts the two ids into the arguments under the keys "appId" and "eventId"; this variant sets
     * no preselected feature.
     */
    public static FavoritesNotesPagerFragment newInstance(String appId, String eventId) {
        Bundle args = new Bundle();
        args.putString("appId", appId);
        args.putString("eventId", eventId);
        FavoritesNotesPagerFragment fragment = new FavoritesNotesPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes both ids from the activity and adds the feature to preselect when the group list first
     * arrives.
     */
    public static FavoritesNotesPagerFragment newInstance(BaseAppActivity mActivity, String selectedFeatureId) {
        return new FavoritesNotesPagerFragmentBuilder(mActivity.appId, mActivity.eventId)
                .featureId(selectedFeatureId)
                .build();
    }

    /**
     * For each list the helper emits, keeps the BookmarkBriefcase items that are not hidden and
     * belong to eventId, and emits them as one list. A null eventId throws inside the filter.
     */
    public static Observable<List<BookmarkBriefcase>> getBookmarkBriefcaseUpdates(BriefcaseHelper briefcaseHelper, String eventId) {
        return briefcaseHelper.getBriefcaseObservable()
                .flatMap(briefcases ->
                        Observable.from(briefcases)
                                .ofType(BookmarkBriefcase.class)
                                .filter(bookmarkBriefcase -> !bookmarkBriefcase.isBriefcaseHidden() && eventId.equals(bookmarkBriefcase.getEventId()))
                                .toList());
    }

    /**
     * Emits one sorted list per call: a total group first in the stream, one group per feature
     * that has at least one matching briefcase, and a removed group when notes point at items no
     * feature holds. The caller re-runs it for each new briefcase list.
     */
    public static Observable<List<FeatureBriefcaseGroup>> buildFeatureBriefcaseGroups(
            final List<BookmarkBriefcase> bookmarkBriefcases,
            AppConfigsProvider appConfigsProvider,
            AppSettingsProvider appSettingsProvider,
            final Context context) {

        // first() takes one value and completes, which the later toList and reduce steps need
        // before they can emit. If the source completes empty, first() fails with an error.
        Observable<HubSettings> mHubSettingObservable = appSettingsProvider.hubSettingsUpdates().first();

        // Collects the briefcase targets that are Attendee objects, so the attendee pseudo-feature
        // lists only bookmarked attendees.
        Observable<List<Attendee>> defaultAttendeeObservable =
                Observable.from(bookmarkBriefcases)
                        .map(BookmarkBriefcase::getTarget)
                        .ofType(Attendee.class)
                        .toList();

        // Also limited to one config by first(), and a null feature list becomes empty rather than
        // failing.
        Observable<Feature> fakeFeaturesObservable =
                appConfigsProvider.appStageConfigUpdates()
                        .first()
                        .flatMapIterable(c -> Utils.emptyIfNull(c.data().features()));

        // Puts the one FakeAttendeeFeature ahead of the configured features and keeps only
        // BookmarkableFeature instances, so the list waits on both the hub settings and the
        // config.
        Observable<List<BookmarkableFeature>> bookmarkableFeatureObservable =
                Observable.concat(
                        Observable.combineLatest(
                                defaultAttendeeObservable,
                                mHubSettingObservable,
                                (attendees, hubSettings) -> new FakeAttendeeFeature(attendees, hubSettings, context)),
                        fakeFeaturesObservable)
                        .ofType(BookmarkableFeature.class)
                        .toList();

        return
                bookmarkableFeatureObservable
                        .flatMap(bookmarkableFeatures -> {
                            Observable<BookmarkableFeature> featuresObservable = Observable.from(bookmarkableFeatures);

                            // Assumes NoteBriefcase is a kind of BookmarkBriefcase; only those
                            // items' target ids are checked for a missing target.
                            Observable<List<String>> notesIdsObservable =
                                    Observable.from(bookmarkBriefcases)
                                            .ofType(NoteBriefcase.class)
                                            .map(NoteBriefcase::getTargetId)
                                            .toList();

                            // notes whose target is not an item of any feature
                            Observable<FeatureBriefcaseGroup> missingObservable =
                                    featuresObservable.reduce(new HashSet<String>(), FavoritesNotesPagerFragment::collectFeatureItems)
                                            .flatMap(bookmarkedItems ->
                                                    notesIdsObservable
                                                            .map(notes -> {
                                                                // Counts the note targets that are absent from the
                                                                // merged item ids of all features. For example,
                                                                // notes on a, b and c with only a known give 2,
                                                                // which becomes a removed group with count 2; a
                                                                // count of 0 is dropped by the filter below.
                                                                int missingCount = 0;
                                                                for (String note : notes) {
                                                                    if (!bookmarkedItems.contains(note)) {
                                                                        missingCount++;
                                                                    }
                                                                }
                                                                return missingCount;
                                                            }))
                                            .filter(i -> i != 0)
                                            .map(i -> FeatureBriefcaseGroup.removed(context, i));
                            // Counts all briefcases, notes included, whose target id is among this
                            // feature's item ids. A feature with a count of 0 returns null and is
                            // filtered out, so features without bookmarks get no group.
                            Observable<FeatureBriefcaseGroup> bookmarksObservable =
                                    featuresObservable
                                            .map(featureItems -> {
                                                Set<String> bookmarks = getFeatureItems(featureItems);
                                                int bookmarkCount = 0;
                                                for (BookmarkBriefcase brief : bookmarkBriefcases) {
                                                    if (bookmarks.contains(brief.getTargetId())) {
                                                        bookmarkCount = bookmarkCount + 1;
                                                    }
                                                }
                                                if (bookmarkCount == 0) {
                                                    return null;
                                                }
                                                // Every BookmarkableFeature reaching here must also
                                                // be a Feature, or this cast throws
                                                // ClassCastException.
                                                Feature feature = (Feature) featureItems;
                                                return new FeatureBriefcaseGroup(
                                                        bookmarkCount,
                                                        feature.id(),
                                                        feature.name(),
                                                        featureItems.getClass(),
                                                        feature.icon());
                                            })
                                            .filter(RxUtils.notNull);

                            // Sums the counts of the feature groups and the removed group. For
                            // example, 3 speakers, 2 sessions and 1 removed note give an all group
                            // of 6. The all group is emitted even when the sum is 0.
                            Observable<FeatureBriefcaseGroup> totalObservable =
                                    Observable.concat(bookmarksObservable, missingObservable)
                                            .reduce(0, (val, featureBriefcaseGroup) -> val + featureBriefcaseGroup.count)
                                            .map(i -> FeatureBriefcaseGroup.all(context, i));

                            // concat subscribes to the feature and missing streams again, which
                            // recomputes their counts from the same lists. toSortedList then
                            // orders the groups with compareFunction.
                            return Observable.concat(totalObservable, bookmarksObservable, missingObservable)
                                    .toSortedList(compareFunction);
                        });
    }

    /**
     * Returns a new set of the item ids of one feature, using the same logic the missing-note
     * count folds over all features.
     */
    public static Set<String> getFeatureItems(BookmarkableFeature featureItems) {
        return collectFeatureItems(new HashSet<>(), featureItems);
    }

    private static Set<String> collectFeatureItems(
            Set<String> acc,
            BookmarkableFeature bookmarkableFeature) {
        // A feature whose item list is null adds nothing instead of failing.
        List<Bookmarkable> bookmarkables = Utils.emptyIfNull(bookmarkableFeature.getBookmarkableItems());
        for (Bookmarkable b : bookmarkables) {
            acc.add(b.getId());
        }
        return acc;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_favorites_notes_pager;
    }

    @Override public String getTrackingName() {
        return "feature-favorites-notes";
    }

    @Override
    public Observable<FeatureBriefcaseGroup> getFeatureBriefcaseGroup() {
        return mBriefcaseGroupSubject.asObservable();
    }

    /**
     * Injection runs here, before onCreate, so every injected field is ready when onCreate and the
     * view setup use them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BaseBrivivelApplication.getApp(context)
                .getOrCreateAppStageComponent(appId, eventId)
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both rotations are loaded once and reused by onSpaceClicked each time the selector
        // closes.
        mRotateUp = AnimationUtils.loadAnimation(ctx, R.anim.rotate_up);
        mRotateDown = AnimationUtils.loadAnimation(ctx, R.anim.rotate_down);
        // Created in onCreate so the panel adapter and its selection survive a rebuilt view.
        // Tapping a group closes or opens the panel and then makes that group the selected one.
        mFeatureBriefcaseAdapter = new FeatureBriefcaseAdapter(this.getBaseActivity());
        mFeatureBriefcaseAdapter.setBookmarksClickListener(featureBriefcaseGroup -> {
            selectorToggle();
            setSelectedItem(featureBriefcaseGroup);
        });
        // The pager adapter is built here rather than in onViewCreated, so the page fragments are
        // kept across view recreation.
        adapter = new FavoritesPagerAdapter(getChildFragmentManager(), appId, eventId);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Keeping the binder in removeOnDestroyView ties the view bindings to the view's lifetime,
        // not the fragment's.
        removeOnDestroyView = ButterKnife.bind(this, v);

        // Shows progress until the first group list arrives, when the subscription below switches
        // to content.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        // Reads the colours once for the toolbar; they are not updated if the cursor state changes
        // later.
        final AppearanceSettings.Colors state = appColorsCursor.getState();

        mFeatureName.setTextColor(state.text());
        mSelectorIcon.setImageDrawable(Utils.tintedDrawable(getActivity(), R.drawable.ic_arrow_down_material, state.text()));

        mToolbar.setTitle("");
        mToolbar.setBackgroundColor(state.background());
        mToolbar.setNavigationOnClickListener(click -> closeFragment());

        // Inside GuideActivity the toolbar shows no back arrow; elsewhere it gets one tinted with
        // the foreground colour.
        if (getBaseActivity() instanceof GuideActivity) {
            mToolbar.setNavigationIcon(null);
        } else {
            mToolbar.setNavigationIcon(Utils.tintedDrawable(getActivity(), R.drawable.ic_arrow_back, state.foreground()));
        }

        MenuTint.colorIcons(mToolbar, state.foreground());

        mViewPager.setAdapter(adapter);
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        // Changing pages also closes an open selector, through onSpaceClicked.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onSpaceClicked();
            }
        });

        // Sets the adapter only when it differs, so a rebuilt view reuses the adapter kept from
        // onCreate.
        if (mRecyclerView.getAdapter() != mFeatureBriefcaseAdapter) { mRecyclerView.setAdapter(mFeatureBriefcaseAdapter); }

        // switchMap drops a grouping still in progress when a newer briefcase list arrives, so an
        // older result never overwrites a newer one.
        Observable<List<FeatureBriefcaseGroup>> mFeatureBriefcaseGroupObservable =
                getBookmarkBriefcaseUpdates(mBriefcaseHelper, mBriefcaseEventId)
                        .switchMap(blist -> buildFeatureBriefcaseGroups(blist, appConfigsProvider, appSettingsProvider, getActivity()));

        // The selector stays disabled until the first group list is ready, so it cannot be opened
        // while empty.
        mFeatureSelector.setEnabled(false);
        mFeatureSelector.setOnClickListener(click -> selectorToggle());
        // Results are handled on the main thread, and the subscription ends when the view is
        // destroyed.
        unsubscribeOnDestroyView(mFeatureBriefcaseGroupObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(itemGroups -> {
                    mFeatureSelector.setEnabled(true);
                    mFeatureBriefcaseAdapter.setItemGroups(itemGroups);
                    // init featureId from arguments to set default selected, once: later lists
                    // keep the group the user chose
                    if (savedInstanceState == null && !TextUtils.isEmpty(selectedFeatureId)) {
                        mFeatureBriefcaseAdapter.setSelectedFeature(selectedFeatureId);
                        selectedFeatureId = null;
                    }
                    // Runs for every new list, so the title and subject follow the adapter's
                    // current selection.
                    setSelectedItem(mFeatureBriefcaseAdapter.getSelectedFeatureGroup());

                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    Timber.d("Feature groups are %s", itemGroups.toString());
                }));

    }

    private void setSelectedItem(FeatureBriefcaseGroup selectedItem) {
        mFeatureName.setText(selectedItem.featureName);
        // Emits to every observer of getFeatureBriefcaseGroup, and the subject keeps the value for
        // later subscribers.
        mBriefcaseGroupSubject.onNext(selectedItem);
    }

    private void hideSelector() {
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    private void showSelector() {
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A root fragment has nothing to go back to, so it shows no navigation icon, overriding
        // the one set in onViewCreated.
        if (isRootFragment()) { mToolbar.setNavigationIcon(null); }

        // Clears any subscriptions still open before making new ones, so badges do not get a
        // second listener.
        if (tabCountsSubscription != null) { tabCountsSubscription.unsubscribe(); }
        tabCountsSubscription = new CompositeSubscription();

        final AppearanceSettings.Colors state = appColorsCursor.getState();

        mTabLayout.setBackgroundColor(state.background());
        mTabLayout.setSelectedTabIndicatorColor(state.background());
        // Each tab must contain an android.R.id.text1 label and an R.id.count view; otherwise the
        // setTextColor and setBackground calls below throw NullPointerException.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null && tab.view != null) {
                TextView label = (TextView) tab.view.findViewById(android.R.id.text1);
                // Android uses the first state set that matches, so the selected colour must come
                // before the empty array, which matches every state.
                ColorStateList tabTextColors = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_selected},
                                new int[0]},
                        new int[]{
                                state.foreground(),
                                Utils.applyAlphaToColor(state.foreground(), 0.64f)});
                label.setTextColor(tabTextColors);

                final TextView countLabel = (TextView) tab.view.findViewById(R.id.count);
                ColorStateList bgColors = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_selected},
                                new int[0]},
                        new int[]{
                                state.foreground(),
                                state.background()});
                // The circle is wrapped and tinted so the badge is filled with the foreground
                // colour when its tab is selected and with the background colour otherwise.
                Drawable bgDrawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.bg_circle_white));

                bgDrawable.setTintList(bgColors);
                countLabel.setBackground(bgDrawable);
                ColorStateList countTextColors = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_selected},
                                new int[0]},
                        new int[]{
                                state.background(),
                                Utils.applyAlphaToColor(state.foreground(), 0.64f)});
                countLabel.setTextColor(countTextColors);

                // Subscribes a badge only for tabs that have a page. Each page must implement
                // CountableContainer, or the cast below throws.
                if (adapter.getCount() > i) {
                    Fragment fragment = adapter.getItem(i);
                    CountableContainer countableContainer = (CountableContainer) fragment;
                    tabCountsSubscription.add(
                            countableContainer.getCountsObservable()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> countLabel.setText(String.valueOf(integer))));
                }
            }
        }
    }

    @Override
    public void onStop() {
        // Stops badge updates while the fragment is not visible; onStart creates new
        // subscriptions.
        if (tabCountsSubscription != null) { tabCountsSubscription.unsubscribe(); }
        super.onStop();
    }

    @Override
    public boolean onBackPressed() {
        // An open selector takes the back press first. In GuideActivity the next press returns to
        // the start fragment, and otherwise false leaves the press to the caller.
        if (!isSelectorHidden()) {
            selectorToggle();
            return true;
        } else if (getBaseActivity() instanceof GuideActivity) {
            ((GuideActivity) getBaseActivity()).switchToStartFragment();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens or closes the panel without running the arrow animations; only onSpaceClicked rotates
     * the icon.
     */
    private void selectorToggle() {
        if (!isSelectorHidden()) {
            hideSelector();
        } else {
            showSelector();
        }
    }

    public void onSpaceClicked() {
        if (!isSelectorHidden()) {
            hideSelector();
            // Cancels the up rotation first so the down rotation does not overlap a running up
            // rotation.
            mRotateUp.cancel();
            mSelectorIcon.startAnimation(mRotateDown);
        }
    }

    /**
     * A null panel counts as hidden, and so does any state other than EXPANDED; from such a state
     * selectorToggle opens the panel.
     */
    private boolean isSelectorHidden() {
        return mSlidingUpPanelLayout == null
                || mSlidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED;
    }
}
