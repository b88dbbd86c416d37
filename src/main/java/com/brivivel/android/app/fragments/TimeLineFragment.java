/*
 * Shows an activity-stream timeline in a RecyclerView behind one header row, with a compose bar, a
 * strip of failed local posts, a "new items" button and a toolbar that hides as the user scrolls.
 * While resumed it takes lists from TimeLineAgregator.agregate(): it either swaps them straight in
 * or keeps the user's reading position and offers the newer items through the button. It asks the
 * aggregator for newer items two seconds after resume and every 60 seconds after that, on
 * pull-to-refresh, and through updateItems for a window around the viewport. Subscriptions follow
 * three lifetimes: those made in onCreate last until destroy, those in onViewCreated until the
 * view is destroyed, and those in onResume until pause. The adapter is made in onCreate, so it
 * outlives view rebuilds, while the layout manager and bound views exist only between
 * onViewCreated and onDestroyView.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionSet;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionManager;

import butterknife.ButterKnife;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.HeaderViewAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.PollAnimationHelper;
import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.config.EventConfigDetails;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.FailedAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.header.AbstractHeaderContent;
import com.brivivel.android.app.widget.header.EventCardHeaderContentImpl;
import com.brivivel.android.app.widget.header.EventContainerHeaderContentImpl;
import com.brivivel.android.app.widget.header.EventHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;
import com.brivivel.android.app.widget.recyclerview.LinearLayoutManagerExtended;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yheriatovych.reductor.Cursor;

import app.timeline.fragment.ui.helpers.IdDistinctHelper;
import app.timeline.fragment.ui.helpers.PollTransitionListener;
import app.timeline.fragment.ui.helpers.ScrollEmitListener;
import app.timeline.fragment.ui.helpers.TimeLineItemDecoration;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.observables.BlockingObservable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

public class TimeLineFragment extends BaseAppFragment implements SocialAdapterContainer, AppStageInjectable {

    /**
     * The single header is the LinearLayout built in onViewCreated and handed to
     * HeaderViewAdapter, so layout position n maps to adapter item n - 1.
     */
    public static final int HEADERS_COUNT = 1;
    public static final int UPDATE_MIN_FREQUENCY = 3000;
    /**
     * Request code for PhotoActivity; onActivityResult matches it to open the composer with the
     * chosen image.
     */
    public static final int REQUEST_IMAGE = 1240;
    /**
     * Used both as the argument key and as the shared-preferences key for the timeline label.
     */
    public static final String TITLE = "timeline_title";
    @Inject
    public AppSettingsProvider appSettingsProvider;
    @Inject
    public Cursor<AppearanceSettings.State> appearanceCursor;
    @Inject
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    public RpcApi rpcApi;
    @Inject
    public FlowUtils mFlowUtils;
    @Inject
    public AppConfigsProvider configProvider;
    @Inject
    public KeenHelper mKeenHelper;
    @Inject
    public LocalTimelineManager mLocalTimelineManager;
    @Inject
    public AppConfigsProvider configsProvider;
    @Inject
    public UserProfileProvider userProfileProvider;
    @Inject
    public UserAttendeeProvider userAttendeeProvider;
    @BindView(R.id.progressLayout)
    public ProgressLayout mProgressLayout;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.failed)
    public LinearLayout mFailedPostsLayout;
    @BindView(R.id.text_post_message)
    public View postMessageLayout;
    @BindView(R.id.new_items_button)
    public TextView mNewItemsButton;
    @BindView(R.id.my_photo)
    public RoundedImageView photo;
    /**
     * Created in onViewCreated, so every method that reads visible positions needs a live view.
     */
    public LinearLayoutManagerExtended mLayoutManager;
    public TimelinePollsReactiveDataset mPollsReactiveDataset;
    /**
     * When true, every aggregate emission replaces the list and jumps to the top; when false,
     * onResume keeps the reader's position and may show mNewItemsButton instead.
     */
    public boolean followUpdates = true;
    @Inject
    public TimeLineAgregator mAgregator;
    /**
     * Stays null when the activity has no toolbar, which is why scrollToTop checks it.
     */
    public ToolbarsStateUpdateListener mStateUpdateListener;
    public PublishSubject<Void> scrollUpdatesSubject = PublishSubject.create();
    /**
     * share() lets the two visibility-reporting subscriptions in onResume use one upstream
     * subscription to the subject.
     */
    public Observable<Void> scrollUpdates = scrollUpdatesSubject.asObservable().share();
    public TimeLineAdapter mTimeLineAdapter;
    /**
     * Remembers the last applied state so disableSwipeToRefresh only touches the layout when the
     * requested state actually changes.
     */
    public boolean swipeDisabled = false;
    /**
     * Start padding of the post field when no avatar is shown; normalMargin is used when the
     * avatar is visible.
     */
    public int smallMargin;
    public int normalMargin;
    public int avatarSize;
    public Drawable newItemsBg;
    public Drawable newItemsIcon;
    public int mItemsMargin;

    public TimeLineFragment() {
    }

    /**
     * The title comes from a label saved earlier in shared preferences, or from the feature's
     * default name when none is saved, and is stored in the arguments for getTitle to fall back
     * on.
     */
    public static TimeLineFragment newInstance(BaseAppActivity activity) {
        String title = activity.getAppStageComponent().getSharedPreferences()
                .getString(TITLE, null);

        if (TextUtils.isEmpty(title)) {
            title = TimeLineFeature.getFeatureName(null, activity);
        }

        Bundle args = new Bundle();
        args.putString(TITLE, title);

        TimeLineFragment instance = new TimeLineFragment();


        instance.setArguments(args);

        return instance;
    }

    /**
     * Turns the visible layout range into adapter indices by subtracting the header and clamping
     * at 0. Example: layout positions 0 (header) to 3 give startPos 0, endPos 2, count 3, so items
     * 0..2. With an empty adapter and a range of 0 to 0, count is 0 and nothing is emitted.
     */
    private Observable<TimeLineItem> getVisibleTimeLineItems() {
        final int startPos = Math.max(0, mLayoutManager.findFirstVisibleItemPosition() - HEADERS_COUNT);
        final int endPos = Math.max(0, mLayoutManager.findLastVisibleItemPosition() - HEADERS_COUNT);
        final int count = endPos - startPos + (mTimeLineAdapter.getItemCount() > 0 ? 1 : 0);

        return Observable.range(startPos, count).map(i -> mTimeLineAdapter.getItem(i));
    }

    /**
     * Builds a window that starts at the first visible item and reaches one visible span past the
     * last one. Example: layout positions 3..7 give items 2..6, so lastVisibleItem = min(6 - 2 +
     * 6, itemCount - 1) = 10 for a 20-item list. It returns early when the list is empty
     * (itemCount - 1 is -1) or nothing is visible.
     */
    private void updateViewport() {
        int firstVisibleItem = Math.max(0, mLayoutManager.findFirstVisibleItemPosition() - HEADERS_COUNT);
        int lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition() - HEADERS_COUNT;
        int lastVisibleItem = Math.min(lastVisiblePosition - firstVisibleItem + lastVisiblePosition, mTimeLineAdapter.getItemCount() - 1);

        if (firstVisibleItem < 0 || lastVisibleItem < firstVisibleItem) {
            return;
        }

        // ofType drops items that are not content items, so the ids come only from those.
        // firstOrDefault and lastOrDefault each run this chain over the adapter's items again.
        BlockingObservable<String> timeLineCursor = Observable.from(mTimeLineAdapter.getItems())
                .skip(firstVisibleItem)
                .take(lastVisibleItem - firstVisibleItem + 1)
                .ofType(AbstractTimeLineContentItem.class)
                .map(item -> item.id)
                .toBlocking();
        // A window that starts at the top has no lower bound, so fromId is null; toId is null when
        // the window holds no content items.
        String fromId = firstVisibleItem == 0 ? null : timeLineCursor.firstOrDefault(null);
        String toId = timeLineCursor.lastOrDefault(null);

        mAgregator.updateItems(fromId , toId);
    }

    /**
     * Asks the aggregator for items newer than the current first id. materialize().first() turns
     * the first notification of any kind (item, error or completion) into one value, so the
     * refresh spinner stops even when the load fails or yields nothing.
     */
    private void loadNewer() {
        String firstId = mTimeLineAdapter.getFirstId();
        unsubscribeOnDestroyView(mAgregator.loadNewer(firstId)
                .materialize()
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                }));
    }

    @Override
    public boolean isBelowToolbar() {
        return true;
    }

    /**
     * The null check allows calls before the view is bound or after it is destroyed.
     */
    @Override
    public void disableSwipeToRefresh(boolean disable) {
        if (mSwipeRefreshLayout != null && swipeDisabled != disable) {
            swipeDisabled = disable;
            Timber.d("disable swipe to refresh, %b", disable);
            mSwipeRefreshLayout.setEnabled(!disable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_timeline;
    }

    /**
     * A label saved in preferences wins over the arguments, because the hub-settings subscription
     * in onCreate writes newer labels there.
     */
    @Override
    public String getTitle(Context context) {
        BaseAppActivity activity = getBaseActivity();

        if (activity != null) {
            String title = activity.getAppStageComponent().getSharedPreferences()
                    .getString(TITLE, null);

            if (!TextUtils.isEmpty(title)) {
                return title;
            }
        }

        return getArguments().getString(TITLE);
    }

    @Override
    public String getFeatureId() {
        return "feature-activity-stream";
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * Subscriptions made here feed the adapter and the title, so they must outlive view rebuilds
     * and are released only on destroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mKeenHelper.reportViewTimeline();
        mTimeLineAdapter = new TimeLineAdapter(this);
        // A null attendee maps to a null id; distinctUntilChanged with IdDistinctHelper stops the
        // adapter from being reset with the same id again.
        unsubscribeOnDestroy(userAttendeeProvider.attendeeObservable()
                .map(attendee -> attendee == null ? null : attendee.id())
                .distinctUntilChanged(IdDistinctHelper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTimeLineAdapter::setMyAttendeeId));

        // the hub settings may carry a custom label for the timeline feature
        unsubscribeOnDestroy(appSettingsProvider.hubSettingsUpdates()
                .map(settings -> (String) settings.featuresLabels.get("timeline"))
                .filter(title -> !TextUtils.isEmpty(title))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(title -> {
                    // The label is saved before setupTitle runs, so getTitle and later newInstance
                    // calls read the new value.
                    Timber.d("Title %s", title);
                    getBaseActivity().getAppStageComponent().getSharedPreferences().edit()
                            .putString(TITLE, title)
                            .apply();
                    getBaseActivity().setupTitle(this);
                }));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        removeOnDestroyView = ButterKnife.bind(this, view);

        mLayoutManager = new LinearLayoutManagerExtended(getActivity());
        // Children are recycled when the RecyclerView is detached from the window instead of being
        // kept by the layout manager.
        mLayoutManager.setRecycleChildrenOnDetach(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new TimeLineItemDecoration(this));

        // Each list of failed local posts rebuilds the failed-posts strip, redraws all rows and
        // asks the aggregator to refresh the current viewport.
        unsubscribeOnDestroyView(mLocalTimelineManager.getFakeUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(actions -> {
                    updateFailedPosts(actions);
                    mTimeLineAdapter.notifyDataSetChanged();
                    updateViewport();
                }));

        // Progress stays visible until the first aggregate emission in onResume switches to
        // content.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        Toolbar toolbar = getBaseActivity().getToolbar();
        LinearLayout recyclerHeader = new LinearLayout(getActivity());

        // With a toolbar, the list header starts with a toolbar-sized padding view so the first
        // item is not covered, the failed-posts strip is pushed below the toolbar, and the refresh
        // spinner travels from actionBarSize to actionBarSize plus 64 dp.
        if (toolbar != null) {
            mFailedPostsLayout.setPadding(0, toolbar.getHeight(), 0, 0);
            toolbar.setTranslationY(0);

            int actionBarSize = Utils.getActionBarSize(getActivity());

            mSwipeRefreshLayout.setProgressViewOffset(true,
                    actionBarSize,
                    (int) (actionBarSize + getResources().getDisplayMetrics().density * 64));

            recyclerHeader.setOrientation(LinearLayout.VERTICAL);
            recyclerHeader.addView(Utils.createToolbarPaddingView(getActivity()));
            mStateUpdateListener = new ToolbarsStateUpdateListener(toolbar, actionBarSize);
            mRecyclerView.addOnScrollListener(mStateUpdateListener);
            // Runs when the view is destroyed: the toolbar is reset to fully shown so the next
            // screen does not inherit a hidden toolbar, and this fragment's listener is detached.
            unsubscribeOnDestroyView(Subscriptions.create(() -> {
                toolbar.setTranslationY(0);
                mRecyclerView.removeOnScrollListener(mStateUpdateListener);
            }));
        }

        HeaderView mHeaderView = new HeaderView(getActivity());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        recyclerHeader.addView(mHeaderView, -1, -2);

        // Exactly one header view is passed here, which is what HEADERS_COUNT assumes.
        mRecyclerView.setAdapter(new HeaderViewAdapter(Collections.singletonList(recyclerHeader), mTimeLineAdapter));

        // combineLatest rebuilds the header whenever either the app-stage config or the appearance
        // state changes, once both have emitted at least once.
        unsubscribeOnDestroyView(Observable.combineLatest(configProvider.appStageConfigUpdates(), RxUtils.asObservable(appearanceCursor), Pair::create)
                .subscribe(pair -> {
                    AppearanceSettings.State state = pair.second;
                    ConfigDetails details = pair.first.data();


                    AbstractHeaderContent headerContent;
                    try {

                        headerContent = new EventHeaderContentImpl(
                                getContext(),
                                state.appearance(),
                                state.colors()
                        );
                        // The event header built from appearance and colors is the default. A
                        // config that is not single and is EventConfigDetails gets a card header
                        // when it has no appearance, and a container header otherwise.
                        if (!details.isSingle() && details instanceof EventConfigDetails) {
                            EventConfigDetails eventConfigDetails = (EventConfigDetails) details;
                            headerContent = eventConfigDetails.appearance() == null ? new EventCardHeaderContentImpl(getContext(), eventConfigDetails.card(), state.colors())
                                    : new EventContainerHeaderContentImpl(getContext(), eventConfigDetails.appearance());
                        }
                        mHeaderView.setContent(headerContent);
                    } catch (Exception ex) {
                        Timber.d("Unable to load header");
                    }
                }));

        // A pull loads newer items and reloads configs and hub settings; the spinner is stopped by
        // loadNewer's subscriber or by the next aggregate emission.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadNewer();
            configsProvider.reload();
            appSettingsProvider.reload();
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_green, R.color.appearance_yellow, R.color.appearance_red);

        // Each scroll-state change goes through ScrollEmitListener. Only idle states pass, and
        // debounce restarts its 5 second timer on every new idle, so the viewport refresh happens
        // 5 seconds after the last stop. onDestroyView clears the listener.
        unsubscribeOnDestroyView(Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                mRecyclerView.addOnScrollListener(new ScrollEmitListener(TimeLineFragment.this, subscriber));
            }
        })
                .filter(state -> state == RecyclerView.SCROLL_STATE_IDLE)
                .debounce(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    updateViewport();
                }));


        // check for content item update reqest
        unsubscribeOnDestroyView(mTimeLineAdapter.getUpdatesRequests()
                .subscribe(request -> {
                    if (request == BaseSocialContentAdapter.UpdateRequest.VIEWPORT) {
                        updateViewport();
                    }
                }));


        // When the view is rebuilt from saved state, the adapter kept from onCreate may already
        // hold items, so their window is refreshed now; an empty adapter makes updateViewport
        // return early.
        if (savedInstanceState != null) {
            updateViewport();
        }

        unsubscribeOnDestroyView(userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    // The avatar is hidden when there is no profile, the email is unverified, the
                    // profile is incomplete or the badge has no icon; the post field then gets the
                    // not-logged-in background and the smaller start padding.
                    if (profile == null || profile.verified() == ProfileUtils.EmailVerified.unverified || !profile.isComplete() || TextUtils.isEmpty(profile.badge().attrs().icon())) {
                        photo.setVisibility(View.GONE);
                        postMessageLayout.setBackgroundResource(R.drawable.post_message_layout_text_background_not_logined);
                        ViewCompat.setPaddingRelative(postMessageLayout, smallMargin, postMessageLayout.getPaddingTop(), postMessageLayout.getPaddingRight(), postMessageLayout.getPaddingBottom());
                    } else {
                        postMessageLayout.setBackgroundResource(R.drawable.bg_post_message);
                        ViewCompat.setPaddingRelative(postMessageLayout, normalMargin, postMessageLayout.getPaddingTop(), postMessageLayout.getPaddingRight(), postMessageLayout.getPaddingBottom());
                        photo.setVisibility(View.VISIBLE);
                        AvatarLoader.with(getActivity())
                                .forItem(profile.badge())
                                .resize(avatarSize)
                                .into(photo);
                    }
                }, error -> {
                    Timber.d("Can't show my profile photo", error);
                }));

        // Each colors emission tints the new-items icon with the foreground color and its
        // background with the background color. setTint is used from API 21 and a SRC_ATOP color
        // filter below that; relative compound drawables are used from API 17.
        unsubscribeOnDestroyView(RxUtils.asObservable(appColorsCursor).subscribe(colors -> {
            mNewItemsButton.setTextColor(colors.foreground());
            newItemsIcon = DrawableCompat.wrap(newItemsIcon);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                newItemsIcon.setTint(colors.foreground());
            } else {
                newItemsIcon.setColorFilter(colors.foreground(), PorterDuff.Mode.SRC_ATOP);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mNewItemsButton.setCompoundDrawablesRelativeWithIntrinsicBounds(newItemsIcon, null, null, null);
            } else {
                mNewItemsButton.setCompoundDrawablesWithIntrinsicBounds(newItemsIcon, null, null, null);
            }

            newItemsBg = DrawableCompat.wrap(newItemsBg);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                newItemsBg.setTint(colors.background());
            } else {
                newItemsBg.setColorFilter(colors.background(), PorterDuff.Mode.SRC_ATOP);
            }
            Utils.setBackgroundSavePadding(mNewItemsButton, newItemsBg);
        }));
    }

    @Override
    public void onDestroyView() {
        // Removes every scroll listener, including the ones added by ScrollEmitListener
        // subscriptions, before the base class tears the view down.
        mRecyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    /**
     * Position 0 is the header, so this shows the very top, and it also brings the toolbar,
     * new-items button and failed-posts strip back into view.
     */
    public void scrollToTop() {
        mLayoutManager.scrollToPosition(0);

        if (mStateUpdateListener != null) {
            mStateUpdateListener.showToolbars();
        }
    }

    /**
     * beginDelayedTransition must come before animateTo so the layout changes the holder makes are
     * animated; PollTransitionListener receives the updated item.
     */
    @Override
    public void notifyPollUpdated(PollItemViewHolder viewHolder, QuickPollTimeLineItem item) {
        TransitionSet transition = PollAnimationHelper.createTransition(mLayoutManager);
        transition.addListener(new PollTransitionListener(this, item));
        TransitionManager.beginDelayedTransition(mRecyclerView, transition);
        viewHolder.animateTo(item);
    }

    @NonNull
    @Override
    public Observable<QuickPollTimeLineItem> updatePoll(@NonNull final String pollId) {
        return rpcApi.pollsForTimeline()
                .flatMap(response -> Observable.from(response.getItems()))
                .filter(item -> item.id.equals(pollId))
                .first();
    }

    /**
     * The delegate sees every result first. Only a RESULT_OK for REQUEST_IMAGE opens the composer,
     * with a file Uri built from the returned image path extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("onActivityResult, data = %s", data);

        fragmentDelegate.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQUEST_IMAGE:
                        getBaseActivity().switchContent(SendMessageFragment.newInstance(
                                Uri.fromFile(new File(data.getStringExtra("com.brivivel.android.app.RESULT_IMAGE_PATH")))));
                        break;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The aggregate stream is subscribed on the io scheduler. throttleLast keeps only the last
        // list of each 200 ms burst, and items hidden in the adapter's custom store are dropped
        // before the lists reach the main thread.
        unsubscribeOnPause(mAgregator.agregate()
                .throttleLast(200l, TimeUnit.MILLISECONDS)
                .map(items -> TimeLineAgregator.filterHidden(items, mTimeLineAdapter.getCustomStore()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(items -> {
                    Timber.d("Poll: New timeline items arrived, size = %d", items.size());
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    if (followUpdates) {
                        mTimeLineAdapter.swap(items);
                        scrollToTop();
                        mNewItemsButton.setVisibility(View.INVISIBLE);
                    } else {
                        // This branch keeps the reader in place. offset is how far the item at the
                        // top of the screen moved. Example: layout position 4 is item 3; its id
                        // now sits at index 5, so offset is 2 and the list scrolls to layout
                        // position 6, which is the same item at the same pixel top.
                        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                        int offset = 0;
                        boolean hasNewItems = false;

                        if (mTimeLineAdapter.getItemCount() > 0) {
                            String firstId = mTimeLineAdapter.getItem(0).getId();
                            String visibleFirstId = mTimeLineAdapter.getItem(Math.max(firstVisibleItem - HEADERS_COUNT, 0)).getId();
                            List<TimeLineItem> list = TimeLineAgregator.filterHidden(items, mTimeLineAdapter.getCustomStore());

                            for (int i = 0; i < list.size(); i++) {
                                TimeLineItem item = list.get(i);
                                if (item.getId() != null && item.getId().equals(visibleFirstId)) {
                                    offset = i - Math.max(firstVisibleItem - HEADERS_COUNT, 0);
                                    break;
                                }
                            }

                            // The old first id found at index 1 or later means items were inserted
                            // above it. Index 0 is skipped because that means nothing is new, and
                            // an id not found at all also counts as no new items.
                            for (int i = 1; i < list.size(); i++) {
                                TimeLineItem item = list.get(i);
                                if (item.getId() != null && item.getId().equals(firstId)) {
                                    hasNewItems = true;
                                    break;
                                }
                            }
                        }

                        // The first child's pixel top is passed to scrollToPositionWithOffset so
                        // the row stays at the same height on screen after the swap.
                        View firstChild = mLayoutManager.getChildAt(0);
                        int firstChildTop = firstChild == null ? 0 : firstChild.getTop();


                        // With newer items, the list is not swapped until the button is tapped.
                        // The click listener captures this emission's list, and a later emission
                        // that still has new items replaces the listener.
                        if (hasNewItems) {
                            mNewItemsButton.setVisibility(View.VISIBLE);
                            mNewItemsButton.setOnClickListener(v -> {
                                mTimeLineAdapter.swap(items);
                                scrollToTop();
                                mNewItemsButton.setVisibility(View.INVISIBLE);
                            });
                        } else {
                            mTimeLineAdapter.swap(items);
                            int index = firstVisibleItem + offset;
                            // Clamped because a negative offset can push the index below the first
                            // position.
                            index = index < 0 ? 0 : index;
                            mLayoutManager.scrollToPositionWithOffset(index, firstChildTop);
                            mNewItemsButton.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Any emission, on either path, ends a running pull-to-refresh.
                    mSwipeRefreshLayout.setRefreshing(false);
                }, e -> {
                    Timber.e(e, "Timeline aggregate error");
                }));

        // The first tick comes 2 seconds after resume and then every 60 seconds; pausing stops it.
        unsubscribeOnPause(Observable.interval(2, 60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    loadNewer();
                }));

        // The supplier reads the current visible items each time it is used, so quick polls and
        // ads are reported to analytics from the layout at that moment; errors are only logged.
        unsubscribeOnPause(RxUtils.visibleScrollableItems(scrollUpdates, () -> getVisibleTimeLineItems().ofType(QuickPollTimeLineItem.class))
                        .subscribe(item -> {
                            mKeenHelper.reportViewQuickPoll(item.entry);
                        }, e -> Timber.d("What the heck, error while poll reporting"))
        );

        unsubscribeOnPause(RxUtils.visibleScrollableItems(scrollUpdates, () -> getVisibleTimeLineItems().ofType(Advertisement.class))
                        .subscribe(item -> {
                            mKeenHelper.reportAdsView(item);
                        }, e -> Timber.d("What the heck, error while ads reporting"))
        );

        // Refreshes the items around the viewport each time the screen comes back.
        updateViewport();
    }

    public static String getErrorMessage(Throwable throwable) {
        return null;
    }

    /**
     * Without a network it only shows an alert; otherwise it hands opening the composer to
     * loginedAction and keeps that subscription until destroy.
     */
    @OnClick(R.id.send_message_by_text)
    public void sendMessage() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.no_internet_connection), null);
            return;
        }
        unsubscribeOnDestroy(mFlowUtils.loginedAction(() -> getBaseActivity().switchContent(SendMessageFragment.newInstance(null)), getBaseActivity()));
    }

    /**
     * Goes through the same network check and login flow, then starts PhotoActivity; the chosen
     * image comes back through onActivityResult.
     */
    @OnClick(R.id.send_message_by_image)
    public void sendPhoto() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.no_internet_connection), null);
            return;
        }
        unsubscribeOnDestroy(mFlowUtils.loginedAction(() -> {
            Intent intent = new Intent(getActivity(), PhotoActivity.class);
            startActivityForResult(intent, REQUEST_IMAGE);
        }, getBaseActivity()));
    }

    /**
     * The strip is emptied before the activity check, so a detached fragment ends up with no rows.
     * Tapping a row's text retries that post and its cancel icon cancels it. Each row has its own
     * try/catch so one failing row does not stop the rest.
     */
    public void updateFailedPosts(List<FailedAction> actions) {
        mFailedPostsLayout.removeAllViews();
        if (getActivity() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        for (FailedAction action : actions) {
            try {
                View view = inflater.inflate(R.layout.adapter_item_failed_post, mFailedPostsLayout, false);
                TextView textView = (TextView) view.findViewById(R.id.text);
                ImageView cancel = (ImageView) view.findViewById(R.id.btn_cancel);
                textView.setText(action.text);
                textView.setOnClickListener(v -> action.retry.call());
                cancel.setOnClickListener(v -> action.cancel.call());
                mFailedPostsLayout.addView(view);
            } catch (Exception ex) {
                Timber.e(ex, "Can not add failed post");
            }
        }
    }

    /**
     * Tracks the total scroll distance and turns it into toolbarOffset, from 0 (shown) to 1
     * (hidden), measured from toolbarAnchor. It moves the toolbar, the new-items button and the
     * failed-posts strip together.
     */
    class ToolbarsStateUpdateListener extends RecyclerView.OnScrollListener {

        public Toolbar toolbar;
        public int toolbarSize;
        /**
         * Sum of all dy values since the listener was created; it is never reset.
         */
        public int scrolledDistance;
        /**
         * Scroll distance at which the toolbar counts as fully shown; the offset is
         * (scrolledDistance - toolbarAnchor) / toolbarSize.
         */
        public int toolbarAnchor = 0;
        public int scrollState = 0;
        public float toolbarOffset = 0;

        public ToolbarsStateUpdateListener(Toolbar toolbar, int toolbarSize) {
            this.toolbar = toolbar;
            this.toolbarSize = toolbarSize;
        }

        /**
         * Setting the anchor one toolbar height below the current distance makes the stored offset
         * 1, so scrolling back starts revealing the toolbar at once.
         */
        public void hideToolbars() {
            toolbar.animate().translationY(-toolbarSize);
            mNewItemsButton.animate().translationY(-toolbarSize);
            mFailedPostsLayout.animate().translationY(-toolbarSize);
            toolbarOffset = 1;
            toolbarAnchor = scrolledDistance - toolbarSize;
        }

        /**
         * Setting the anchor to the current distance makes the offset 0, so the next scroll down
         * starts hiding from fully shown.
         */
        public void showToolbars() {
            toolbar.animate().translationY(0);
            mNewItemsButton.animate().translationY(0);
            mFailedPostsLayout.animate().translationY(0);
            toolbarOffset = 0;
            toolbarAnchor = scrolledDistance;
        }

        /**
         * On idle the toolbar snaps. It hides only when at least half hidden and scrolled at least
         * one toolbar height; otherwise it shows. Example with toolbarSize 56: offset 0.6 at
         * distance 200 hides it, but offset 0.7 at distance 40 shows it.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            this.scrollState = newState;
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (toolbarOffset >= 0.5 && scrolledDistance >= toolbarSize) {
                    hideToolbars();
                } else {
                    showToolbars();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Example: anchor 100 and size 56. At distance 128 the offset is 0.5. At distance 170
            // the raw value of 1.25 is clamped to 1 and the anchor moves to 114. Scrolling up
            // below the anchor clamps the offset to 0 and pulls the anchor along.
            scrolledDistance += dy;
            toolbarOffset = Math.max(0, Math.min(1, ((float) scrolledDistance - toolbarAnchor) / toolbarSize));
            if (toolbarOffset == 1) {
                toolbarAnchor = scrolledDistance - toolbarSize;
            } else if (toolbarOffset == 0) {
                toolbarAnchor = scrolledDistance;
            }

            // Views follow the finger only while dragging; during a fling the offset still
            // updates, and the idle snap animates the views into place.
            if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                toolbar.setTranslationY(-toolbarOffset * toolbarSize);
                mNewItemsButton.setTranslationY(-toolbarOffset * toolbarSize);
                mFailedPostsLayout.setTranslationY(-toolbarOffset * toolbarSize);
            }
        }
    }
}
