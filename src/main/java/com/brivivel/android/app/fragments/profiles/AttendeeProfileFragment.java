/*
 * Shows one attendee's profile: a header view with info and social controls above a paged activity
 * timeline, plus a toolbar menu and a floating action menu whose contents depend on whether the
 * attendee is the signed-in user. onCreate builds the long-lived streams: isMeSubject is fed by
 * comparing the signed-in attendee with the requested id, and it selects both the attendee source
 * and the contact-scan flag, while updates drives every reload. onViewCreated binds views, feeds
 * the timeline streamer from scroll and adapter requests, and switches the progress layout to
 * content once both the timeline and the attendee have emitted. Pull-to-refresh pushes into
 * updates. onCreate reads injected fields such as rpcApi and mKeenHelper, so injectMembers has to
 * have run before it.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionSet;

import androidx.transition.TransitionManager;

import butterknife.ButterKnife;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.HeaderViewAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.PollAnimationHelper;
import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeActivityItemsResponse;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;
import com.brivivel.android.app.widget.behavior.animators.AttendeeProfileTitleAnimatorImpl;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.recyclerview.LinearLayoutManagerExtended;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class AttendeeProfileFragment
        extends BaseAppFragment
        implements ParametrizedFragment<AttendeeParams>, SocialAdapterContainer,
        AttendeeProfileHost, AppStageInjectable {

    /**
     * Passed to conversationsProvider.reloadPermissions on every emission of updates.
     */
    @EventId public String eventId;
    public RpcApi rpcApi;
    public BadgeTagsReactiveDataset mBadgeTagsReactiveDataset;
    public KeenHelper mKeenHelper;
    public GuideActionFabController mGuideActionFabController;
    public AppConfigsProvider configProvider;
    public AppSettingsProvider appSettingsProvider;
    public ConversationsProvider conversationsProvider;
    public AttendeeInfoController infoController;
    public AttendeeSocialController socialController;
    public Cursor<AppearanceSettings.Colors> colorsCursor;
    public TimelinePollsReactiveDataset mPollsReactiveDataset;
    public UserAttendeeProvider userAttendeeProvider;

    /**
     * View fields are used only after ButterKnife.bind in onViewCreated; code reached from
     * onCreate, such as the contact-scan subscription, must check mToolbar for null.
     */
    public SwipeRefreshLayout mSwipeLayout;
    public ObservableRecyclerView mRecyclerView;
    public ProgressLayout mProgressLayout;
    public Toolbar mToolbar;
    public CustomToolbarTitle title;
    public AppBarLayout appBar;
    public FloatingActionMenu mMenuFab;

    /**
     * Pages activity items through rpcApi.activityFetch with a cursor; created in onCreate, fed
     * and subscribed in onViewCreated.
     */
    public ItemStreamer<AttendeeActivityItem, AttendeeActivityItemsResponse> mStreamer;
    public LinearLayoutManagerExtended mLayoutManager;
    public TimeLineAdapter mTimeLineAdapter;
    /**
     * Only ever set to true, when the signed-in attendee's id matches attendeeId; read by the
     * toolbar menu and the floating action menu logic.
     */
    public boolean mIsOurAttendee = false;
    /**
     * Mirrors hubSettings.leadsEnabled while this is the user's own profile, otherwise false;
     * controls the QR menu item.
     */
    public boolean mShowContactScan = false;
    /**
     * Shared attendee stream: replay(1).refCount lets the several subscribers in onViewCreated and
     * getAttendeeObservable reuse one upstream and its latest value.
     */
    public Observable<Attendee> mAttendeeObservable;
    public AttendeeProfileTitleAnimatorImpl titleAnimator;
    public int mItemsMargin;
    public SocialNetworkManager stateSaver;

    /**
     * Seeded with one null value, so the first subscriber to each refresh chain triggers an
     * initial load at once; each later onNext is a manual refresh.
     */
    public BehaviorSubject<Void> updates = BehaviorSubject.create((Void) null);
    /**
     * Has no initial value, so everything derived from it waits until the signed-in attendee first
     * arrives.
     */
    public BehaviorSubject<Boolean> isMeSubject = BehaviorSubject.create();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendee_activity;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.profile);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onDestroyView() {
        // Removes the ActivityScrollListener that feeds the offsets emitter, so the recycler does
        // not keep pushing into subscriptions of a destroyed view.
        mRecyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        stateSaver.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String attendeeId = getParams(this).attendeeId();
        stateSaver = SocialManagerUtils.initializeSocialManager(getActivity());

        mKeenHelper.reportViewActivityScreenOf(attendeeId);

        // Each page request calls activityFetch with this attendee's id and the cursor the
        // streamer supplies.
        ItemStreamer.CursorSingleFunc<AttendeeActivityItem, AttendeeActivityItemsResponse> cursorSingleFunc
                = c -> rpcApi.activityFetch(attendeeId, c);

        mStreamer = new ItemStreamer<>(cursorSingleFunc);

        // On each refresh, reloads configs, app settings and conversation permissions, then
        // follows the badge tags update; switchMap drops a tags update still running when a newer
        // refresh arrives, and onErrorReturn keeps the chain alive so later refreshes still run.
        unsubscribeOnDestroy(updates
                .asObservable()
                .switchMap(nul -> {
                    configProvider.reload();
                    appSettingsProvider.reload();
                    conversationsProvider.reloadPermissions(eventId);
                    return mBadgeTagsReactiveDataset.update().onErrorReturn(AttendeeProfileFragment::listForError);
                }).subscribe(RxUtils.nop()));

        unsubscribeOnDestroy(userAttendeeProvider.attendeeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendee -> {
                    // A null signed-in attendee counts as "not me".
                    if (attendee != null && attendee.id().equals(attendeeId)) {
                        mIsOurAttendee = true;
                        isMeSubject.onNext(true);
                        // Safe although mTimeLineAdapter is assigned at the end of onCreate:
                        // observeOn posts this callback to the main thread, so it runs only after
                        // onCreate has returned.
                        mTimeLineAdapter.setMyAttendeeId(attendee.id());
                    } else {
                        isMeSubject.onNext(false);
                    }
                }));

        // distinctUntilChanged keeps a repeated true from restarting the hub-settings
        // subscription; when false the flag is simply false.
        unsubscribeOnDestroy(isMeSubject.distinctUntilChanged()
                .switchMap(aBoolean -> {
                    Timber.d("Is it Me You looking for %s" , aBoolean);
                    return aBoolean
                        ? appSettingsProvider.hubSettingsUpdates().map(hubSettings -> hubSettings.leadsEnabled)
                        : Observable.just(false);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enabled -> {
                    mShowContactScan = enabled;
                    // onCreate runs before the toolbar is bound; createOptionsMenu applies the
                    // stored flag once it is.
                    if (mToolbar != null) {
                        invalidateToolbarMenu();
                    }
                }));


        // For the own profile, follows the user attendee provider; otherwise each refresh
        // refetches the attendee by id, and switchMap discards a fetch still pending when a newer
        // refresh starts.
        mAttendeeObservable = isMeSubject.distinctUntilChanged()
                .switchMap(aBoolean -> {
                    Timber.d("isMe == %b", aBoolean);
                    if (aBoolean) {
                        return userAttendeeProvider.attendeeObservable();
                    } else {
                        return updates.switchMap(nul -> rpcApi.attendeeFetch(attendeeId).toObservable());
                    }
                }).replay(1).refCount();

        // Created in onCreate, so the adapter and its data outlive a destroyed and recreated view.
        mTimeLineAdapter = new TimeLineAdapter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        removeOnDestroyView = ButterKnife.bind(this, view);

        titleAnimator = new AttendeeProfileTitleAnimatorImpl(view, getTitle(getContext()));
        AnimatableAppBarBehavior.updateTitleAnimator(appBar, titleAnimator);

        createOptionsMenu();
        // Starts collapsed; the private-message item visibility reads this state through
        // titleAnimator.isCollapsed().
        titleAnimator.setCollapsed(true);

        // Each change to the appearance colors restyles the toolbar, its menu icons and the title.
        unsubscribeOnDestroyView(RxUtils.asObservable(colorsCursor).subscribe(colors -> {
            Utils.setupDefaultToolbar(getBaseActivity(), mToolbar, colors.foreground());

            mToolbar.setBackgroundColor(colors.background());

            MenuTint.colorIcons(
                    mToolbar,
                    colors.foreground()
            );
            title.setTextColor(
                    colors.text(),
                    colors.subtitle());
        }));

        // Shows progress until the combined load check below switches to content; saving is
        // disabled so a restored state does not override that choice.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        mProgressLayout.setSaveEnabled(false);

        // Inflated with the recycler as parent but not attached, so it gets matching layout
        // params; HeaderViewAdapter places it before the timeline rows.
        View infoView = LayoutInflater
                .from(getActivity())
                .inflate(R.layout.layout_attendee_info,
                        mRecyclerView,
                        false);

        View socialInfoView = infoView.findViewById(R.id.attendee_social_layout);

        AttendeeInfoController infoController = this.infoController;
        unsubscribeOnDestroyView(infoController.bindView(infoView, getBaseActivity(), this));

        unsubscribeOnDestroyView(socialController.bindView(socialInfoView, this, stateSaver, getBaseActivity()));

        HeaderViewAdapter adapter = new HeaderViewAdapter(
                Collections.singletonList(infoView),
                mTimeLineAdapter
        );

        mLayoutManager = new LinearLayoutManagerExtended(getActivity());
        mLayoutManager.setRecycleChildrenOnDetach(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new AttendeeActivityItemDecoration(this));

        mRecyclerView.setAdapter(adapter);

        // Scroll listener emits String keys; LATEST backpressure keeps only the newest key if
        // emissions outrun the consumer.
        Observable<String> offsets = Observable.create(e -> mRecyclerView.addOnScrollListener(new ActivityScrollListener(this, e)),
                Emitter.BackpressureMode.LATEST);

        // Timeline adapter requests pass straight through, while scroll keys are sampled so at
        // most one scroll-driven load happens per 5 second window; each triggers a 30-item
        // streamer update and shows the refresh spinner.
        unsubscribeOnDestroyView(Observable.merge(
                mTimeLineAdapter.getUpdatesRequests().map(AttendeeProfileFragment::requestKey),
                offsets.sample(5, TimeUnit.SECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    mSwipeLayout.setRefreshing(true);
                    mStreamer.updateFromTo(o, null, 30);
                }));

        // combineLatest waits until both the stream and the signed-in attendee have emitted, and
        // refilters the list whenever either changes; replay(1).refCount shares the result between
        // the adapter and the load check.
        Observable<List<AttendeeActivityItem>> activityTimeline = Observable.combineLatest(
                mStreamer.getStream(30),
                userAttendeeProvider.attendeeObservable(),
                Pair::create
        )
                .map(pair -> TimeLineAgregator.filterHidden(pair.first, Collections.emptyMap()))
                .replay(1)
                .refCount();

        unsubscribeOnDestroyView(activityTimeline
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    mTimeLineAdapter.swap(list);
                    mSwipeLayout.setRefreshing(false);
                }, e -> Timber.e(e, "attendee activity error")));

        AttendeeVCardController vCardController = new AttendeeVCardController();

        // withLatestFrom drops attendee emissions that arrive before hub settings have emitted
        // once, so the FAB and title wait for both.
        unsubscribeOnDestroyView(mAttendeeObservable
                .withLatestFrom(appSettingsProvider.hubSettingsUpdates(), Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if (!mIsOurAttendee) {

                        mMenuFab.showMenuButton(false);

                        // A new bookmark/notes binding is added on every attendee emission and all
                        // of them are released only when the view is destroyed.
                        unsubscribeOnDestroyView(mGuideActionFabController.bindBookmarkAndNotesButton(
                                pair.first,
                                mMenuFab,
                                getBaseActivity())
                        );

                        vCardController.bindVCardButton(
                                (FloatingActionButton) mMenuFab.findViewById(R.id.menu_vcard),
                                pair.first.badge(),
                                pair.second,
                                getBaseActivity()
                        );
                    } else {
                        mMenuFab.hideMenuButton(false);
                    }

                    titleAnimator.setUserInfo(pair.first, pair.second, mIsOurAttendee);
                }, e -> mMenuFab.hideMenuButton(false)));

        // materialize turns errors and completion into plain notifications, so the spinner stops
        // after a failed load without this subscriber receiving an error.
        unsubscribeOnDestroyView(mAttendeeObservable
                .materialize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> mSwipeLayout.setRefreshing(false)));

        // startWith(false) lets combineLatest emit at once; for example timeline first gives
        // (true,false) which is filtered out, then the attendee gives (true,true) and content is
        // shown. An error from either stream shows the error state instead.
        unsubscribeOnDestroyView(Observable.combineLatest(
                activityTimeline.map(l -> true).startWith(false),
                mAttendeeObservable.map(a -> true).startWith(false),
                (timelineLoaded, attendeeLoaded) -> timelineLoaded && attendeeLoaded
        )
                .doOnError(throwable -> Timber.e(throwable, "attendee profile load error"))
                .filter(loaded -> loaded)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                }, throwable -> {
                    mProgressLayout.switchState(
                            ProgressLayout.State.ERROR,
                            getString(R.string.can_not_load_attendee_details)
                    );
                }));

        // On the own profile every refresh also reloads the user attendee; because updates replays
        // its latest value, subscribing here reloads once immediately.
        unsubscribeOnDestroyView(isMeSubject.filter(isMe -> isMe)
                .distinctUntilChanged()
                .switchMap(aBoolean -> updates.doOnNext(nul -> userAttendeeProvider.reload()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(val -> mSwipeLayout.setRefreshing(false)));

        mSwipeLayout.setOnRefreshListener(() -> updates.onNext((Void) null));
    }

    public static String requestKey(BaseSocialContentAdapter.UpdateRequest r) {
        return null;
    }

    // Error fallback for the badge tags reload
    public static List listForError(Throwable e) {
        return null;
    }


    /**
     * Menu handler returns true for the three known items and false for anything else.
     */
    private void createOptionsMenu() {

        mToolbar.inflateMenu(R.menu.menu_qrcode_settings);
        mToolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_settings:
                    // Settings open only with a network connection; otherwise an alert is shown
                    // and the screen stays.
                    if (Utils.isNetworkAvailable(getActivity())) {
                        getBaseActivity().switchContent(new AppSettingsFragment());
                    } else {
                        Utils.showAlert(getActivity(),
                                getString(R.string.alert),
                                getString(R.string.no_internet_connection),
                                null);
                    }

                    return true;
                case R.id.menu_qr:
                    getBaseActivity().switchContent(new ContactScanFragment());
                    return true;
                case R.id.menu_private_message:
                    infoController.clickMessagesButton();
                    return true;
            }
            return false;
        });

        // Applies the current flags at once, since onCreate's subscriptions may already have set
        // them before the toolbar existed.
        invalidateToolbarMenu();
    }

    /**
     * Settings appear only on the own profile, QR only when leads are enabled there, and private
     * message only on another attendee's profile while the title is not collapsed.
     */
    private void invalidateToolbarMenu() {
        mToolbar.getMenu().findItem(R.id.menu_settings).setVisible(mIsOurAttendee);
        mToolbar.getMenu().findItem(R.id.menu_qr).setVisible(mShowContactScan);
        mToolbar.getMenu().findItem(R.id.menu_private_message).setVisible(!mIsOurAttendee && !titleAnimator.isCollapsed());
    }

    @Override
    public String getFeatureName() {
        return "feature-item-attendee";
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public Observable<Boolean> isMe() {
        // New subscribers receive the latest value held by the subject.
        return isMeSubject;
    }

    @Override
    public Observable<Attendee> getAttendeeObservable() {
        // Appending never() means callers never see completion from the shared attendee stream;
        // errors still reach them.
        return mAttendeeObservable.concatWith(Observable.<Attendee>never());
    }

    @Override
    public Observable<QuickPollTimeLineItem> updatePoll(String pollId) {

        // Loads all timeline polls, flattens them and keeps the first with a matching id; RxJava's
        // first() signals NoSuchElementException when none matches.
        return rpcApi.pollsForTimeline()
                .flatMap(response -> Observable.from(response.getItems()))
                .filter(item -> item.id.equals(pollId))
                .first();
    }

    @Override
    public void notifyPollUpdated(PollItemViewHolder holder, QuickPollTimeLineItem updatedItem) {
        // The transition is started before the holder changes, so the layout change it causes is
        // animated; the dataset is updated afterwards.
        TransitionSet set = PollAnimationHelper.createTransition(mLayoutManager);
        TransitionManager.beginDelayedTransition(mRecyclerView, set);
        holder.animateTo(updatedItem);
        mPollsReactiveDataset.updateItem(updatedItem);
    }

    @Override
    public void disableSwipeToRefresh(boolean disable) {
        // Null check covers calls made while no view is bound.
        if (mSwipeLayout != null) {
            mSwipeLayout.setEnabled(!disable);
        }
    }
}
