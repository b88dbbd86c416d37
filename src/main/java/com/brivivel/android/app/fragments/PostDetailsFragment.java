/*
 * Shows one timeline post or photo post with its replies, likes and author badge, and lets the
 * user add replies and edit or copy their own. Every reload goes through the `updates` subject:
 * each emission starts a fresh thread fetch, and the shared `mDetailsObservable` hands the latest
 * details to the rendering and badge subscriptions set up in onViewCreated. Reloads are requested
 * by matching timeline updates, matching local broadcasts, pull-to-refresh, onStart, like and
 * remove callbacks, and a successful reply or edit. `editedPosition` holds the reply being edited,
 * and comment() uses it to choose between posting a new reply and editing that one.
 */
package com.brivivel.android.app.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.adapters.timeline.PhotoViewHolder;
import com.brivivel.android.app.adapters.timeline.PostViewHolder;
import com.brivivel.android.app.adapters.timeline.RepliesAdapter;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.mvp.timeline.PostDetailsWrapperImpl;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.mvp.timeline.SocialContentWrapper;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.InteractiveMessageContainer;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class PostDetailsFragment extends BaseAppFragment implements AppStageInjectable, SocialActionHelper.SocialActionListener {

    /**
     * Bundle keys written by newInstance.
     */
    private static final String IS_PHOTO_POST = "isPhotoPost";
    private static final String OPEN_KEYBOARD = "openKeyboard";
    private static final String POST_ID = "postId";
    private static final String SCROLL_TO_COMMENTS = "scrollToComments";

    /**
     * Local broadcast action. A broadcast whose "itemId" extra equals postId triggers a reload.
     */
    private static final String ACTION_LIKE_DISLIKE_REPLY_LISTENER = "COM.BRIVIVEL.LIKE_REPLY_UPDATE";

    /**
     * Filled by injectMembers through the stage component.
     */
    @Inject public RpcApi rpcApi;
    @Inject public LocalTimelineManager mLocalTimelineManager;
    @Inject public KeenHelper mKeenHelper;
    @Inject public TimelineReactiveDataset timelineDataset;
    @Inject public FlowUtils mFlowUtils;
    @Inject public UserAttendeeProvider userAttendeeProvider;
    @Inject public AppSettingsProvider appSettingsProvider;

    /**
     * ButterKnife binds these in onCreateView and again in onViewCreated. ButterKnife cannot bind
     * private fields, so they are public.
     */
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.badgePosition) public TextView badgePosition;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.badgeName) public TextView badgeName;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.badgeIcon) public RoundedImageView badgeIcon;

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.likesCommentsCount) public TextView likesCommentsCountTV;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.likesCommentsHeader) public LinearLayout likesCommentsHeader;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.commentedThisStr) public TextView commentedThisTV;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.whoLikesStr) public TextView whoLikesTV;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.commentedDivider) public View commentedDivider;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.textMessagePost) public TextView messagePostTextView;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.likesHeader) public View likesHeader;

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.photo_progress) public MaterialProgressView mProgressWheel;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.header_photo_progress) public MaterialProgressView mProgressBar;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.messageEditText) public EditText commentEditText;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.sendButton) public ImageView sendButton;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.expandablePanel) public ExpandablePanel expandablePanel;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.timeTV) public TextView time;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.retry_holder) public View mRetryHolder;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.photo) public ImageView mImageView;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.list) public ListView mListView;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.pull_to_refresh) public SwipyRefreshLayout pullToRefresh;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.interactive_message_container) public InteractiveMessageContainer interactiveMessageContainer;

    /**
     * Created on the first details emission. Later emissions swap the list into it, so the
     * ListView keeps the same adapter.
     */
    public RepliesAdapter repliesAdapter;
    /**
     * Built once in onCreate and shared by the view subscriptions.
     */
    public Observable<TimelineDetails> mDetailsObservable;
    public ViewGroup mAddCommentView;
    public String postId;
    /**
     * Stays null until the attendee single emits. While it is null, tapping the comment box starts
     * the login flow, and both ownership checks (contentOwned and the reply menu) are false,
     * because equals(null) returns false.
     */
    public String myAttendeeId = null;
    /**
     * One-shot flag, cleared after the first successful render opens the keyboard.
     */
    public boolean openKeyboard;
    public boolean isPhotoPost;
    /**
     * Cleared only by a render that has visible comments. A load with no comments leaves it set
     * for later loads.
     */
    public boolean pendingScrollToComments;
    public SocialActionHelper socialActionHelper;

    /**
     * Seeded with true so the first subscriber fetches at once. true marks a load whose fetch
     * error ends the stream; false marks a reload whose error becomes a null emission instead.
     */
    public final BehaviorSubject<Boolean> updates = BehaviorSubject.create(true);

    /**
     * The reply currently being edited, or null when the box composes a new reply. BehaviorSubject
     * keeps the current value, so comment() can read it synchronously.
     */
    public BehaviorSubject<TimelineDetails.Reply> editedPosition = BehaviorSubject.create((TimelineDetails.Reply) null);
    /**
     * Size handed to AvatarLoader.resize for the badge avatar.
     */
    public int badgeIconSize;

    /**
     * Same as the four-argument overload with pendingScrollToComments set to false.
     */
    public static PostDetailsFragment newInstance(String postId, boolean isPhotoPost, boolean openKeyboard) {
        return newInstance(postId, isPhotoPost, openKeyboard, false);
    }

    /**
     * Stores all four values in the arguments Bundle, which the framework keeps when it recreates
     * the fragment.
     */
    public static PostDetailsFragment newInstance(String postId, boolean isPhotoPost, boolean openKeyboard, boolean pendingScrollToComments) {
        Bundle args = new Bundle();
        args.putBoolean(IS_PHOTO_POST, isPhotoPost);
        args.putBoolean(OPEN_KEYBOARD, openKeyboard);
        args.putString(POST_ID, postId);
        args.putBoolean(SCROLL_TO_COMMENTS, pendingScrollToComments);
        PostDetailsFragment fragment = new PostDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseActivity().setupTitle(this);
        // A retained instance keeps the subjects, the details stream and the adapter across
        // configuration changes, so onCreate builds the stream once per instance.
        setRetainInstance(true);

        // switchMap drops an in-flight fetch when a newer emission arrives, so only the latest
        // response is delivered. replay(1).refCount() shares one fetch between both view
        // subscriptions. After all of them unsubscribe, a new subscription reconnects, and the
        // subject's latest value triggers a new fetch.
        mDetailsObservable = updates
                .switchMap(reload -> (isPhotoPost ? rpcApi.fetchTimelinePhotoThread(postId) : rpcApi.fetchTimelinePostThread(postId))
                        .toObservable()
                        .onErrorResumeNext(throwable -> {
                            // For example, the seed true turns a failed fetch into an error, which
                            // the render subscription shows before closing the screen. A
                            // pull-to-refresh (false) that fails emits null and keeps the stream
                            // alive.
                            if (reload) {
                                return Observable.error(throwable);
                            } else {
                                return Observable.just(null);
                            }
                        }))
                .replay(1)
                .refCount()
                .observeOn(AndroidSchedulers.mainThread());

        // Caches the signed-in user's attendee id for ownership checks and the login gate.
        unsubscribeOnDestroy(userAttendeeProvider.nonNullAttendeeSingle()
                .subscribe(attendee -> myAttendeeId = attendee.id()));

        // Each item in an update batch whose content id matches postId requests a reload. Several
        // matches in one batch emit several times, but switchMap keeps only the last fetch.
        unsubscribeOnDestroy(timelineDataset.getUpdates().subscribe(items -> {
            for (AbstractTimeLineContentItem item : items) {
                if (postId.equals(item.getContent().id)) {
                    updates.onNext(false);
                }
            }
        }, throwable -> Timber.d(throwable, "problem to get timeline updates")));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both header views are added before any adapter is set, which older ListView versions
        // require. The post header sits at position 0 and the likes/comments header at position 1,
        // so reply i sits at list position i + 2.
        View v = inflater.inflate(getLayoutId(), container, false);
        ListView list = (ListView) v.findViewById(R.id.list);
        View mHeaderView = isPhotoPost ?
                PhotoViewHolder.createView(list, false)
                : PostViewHolder.createView(list, false);
        mHeaderView.setBackgroundColor(getResources().getColor(android.R.color.white));
        list.addHeaderView(mHeaderView);
        View headerView = inflater.inflate(R.layout.post_details_likes_comments_header_layout, list, false);
        list.addHeaderView(headerView);

        // Wraps the post header's action buttons. It is created here so that it exists before
        // onStart attaches it.
        socialActionHelper = new SocialActionHelper(getBaseActivity().getAppStageComponent(), mHeaderView);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The result of this second bind is kept in removeOnDestroyView.
        removeOnDestroyView = ButterKnife.bind(this, view);

        expandablePanel.expand();
        // Send stays disabled until onTextChanged sees text. The header progress bar shows until
        // the first details render.
        sendButton.setEnabled(false);
        mProgressBar.show();

        // With FOCUS_BEFORE_DESCENDANTS and focusableInTouchMode, the container itself can take
        // focus when pull-to-refresh requests it, rather than handing it to a child.
        mAddCommentView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mAddCommentView.setFocusableInTouchMode(true);


        // Both header icons are drawn at 0.66 of their drawable size.
        whoLikesTV.setCompoundDrawablesRelative(
                Utils.getScaleDrawable(getContext(), R.drawable.ic_timeline_icon_like, 0.66f), null, null, null);
        commentedThisTV.setCompoundDrawablesRelative(
                Utils.getScaleDrawable(getContext(), R.drawable.ic_timeline_icon_comment, 0.66f), null, null, null);

        // Keeps a subscription to the edit subject open on the main thread for the lifetime of the
        // view.
        unsubscribeOnDestroyView(editedPosition
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxUtils.nop()));
        // The broadcast is observed on the io scheduler. The resulting fetch is still delivered on
        // the main thread by the observeOn inside mDetailsObservable.
        unsubscribeOnDestroyView(RxUtils.fromLocalBroadcast(getActivity(), new IntentFilter(ACTION_LIKE_DISLIKE_REPLY_LISTENER))
                .observeOn(Schedulers.io())
                .subscribe(intent -> {
                    String itemId = intent.getStringExtra("itemId");
                    if (postId.equals(itemId)) {
                        updates.onNext(false);
                    }
                }));


        // Main render path. A post marked hidden closes the screen, and each emission stops the
        // refresh spinner before the views are filled.
        unsubscribeOnDestroyView(mDetailsObservable
                .doOnNext(userDetails -> {
                    if (userDetails.hidden != null &&
                            userDetails.hidden.status()) {
                        closeFragment();
                    }
                })
                .doOnNext(details -> pullToRefresh.setRefreshing(false))
                .subscribe(details -> {
                    // Reports the content view with the owner id and the post id.
                    mKeenHelper.reportViewContentScreenOf(details.owner.id(), details.id);
                    time.setText(TimeUtils.getRelativeTimeSpanString(details.createdAt.getTime(), getContext()));
                    setupButtons(details);
                    setupPostContent(details);
                    setupHeaderContent(details);
                    // A fresh filtered list, so sorting it leaves details.replies untouched.
                    List<TimelineDetails.Reply> notHiddenComments = getNotHiddenComments(details);
                    // Replies are shown oldest first, sorted by createdAt in ascending order.
                    Collections.sort(notHiddenComments, (lhs, rhs) -> lhs.createdAt.compareTo(rhs.createdAt));

                    // Replies with position and reply go to showReplyMenu on long interaction as
                    // defined by the adapter.
                    if (repliesAdapter == null) {
                        repliesAdapter = new RepliesAdapter(getActivity(), notHiddenComments, this::showReplyMenu);
                        mListView.setAdapter(repliesAdapter);
                    } else {
                        repliesAdapter.swap(notHiddenComments);
                    }
                    mProgressBar.hide();

                    // Runs once. The 500 ms delay lets the list lay out the replies before it
                    // scrolls to the last one.
                    if (openKeyboard) {
                        openKeyboard = false;
                        Utils.requestFocusAndKeyboard(commentEditText, true);
                        mListView.postDelayed(this::smoothScrollToLast, 500);
                    }

                }, throwable -> {
                    // Fetch errors reach here only from loads started by a true emission. Reload
                    // failures arrive as null values instead.
                    Utils.userError(getActivity(), throwable, getString(R.string.comments_loading_error), "like/dislike error");
                    closeFragment();
                }));

        // combineLatest waits until both the owner and the hub settings have emitted, then
        // re-renders the badge when either changes. The nulls from failed reloads are filtered out
        // first.
        unsubscribeOnDestroyView(Observable.combineLatest(
                mDetailsObservable.filter(RxUtils.notNull).map(input -> input.owner),
                appSettingsProvider.hubSettingsUpdates(), Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupBadgeView, throwable -> Timber.e(throwable, "can not set profile")));

        // When no attendee id is known yet, tapping the comment box runs the login flow with an
        // empty follow-up action.
        commentEditText.setOnClickListener(v -> {
            if (myAttendeeId == null) {
                unsubscribeOnDestroyView(mFlowUtils
                        .loginedAction(() -> {
                        }, getBaseActivity()));
            }
        });

        // Pulling from the bottom focuses the comment container and pulling from the top focuses
        // the badge name. Both directions reload, and the next emission stops the spinner.
        pullToRefresh.setOnRefreshListener(direction -> {
            if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                mAddCommentView.requestFocus();
            } else {
                badgeName.requestFocus();
            }
            updates.onNext(false);
        });

        // When the keyboard appears, the list scrolls to the last reply so the newest replies stay
        // in view above it.
        unsubscribeOnDestroyView(RxUtils.keyboardVisibilityObservable(commentEditText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visible -> {
                    if (visible) {
                        smoothScrollToLast();
                    }
                }));
    }

    /**
     * Fills the likes/comments header from the visible likes and replies and decides which parts
     * show. The click listener is cleared first so it never keeps an older details object.
     */
    private void setupHeaderContent(TimelineDetails details) {

        List<TimelineDetails.Reply> notHiddenComments = getNotHiddenComments(details);
        List<TimelineDetails.Like> notHiddenLikes = getNotHiddenLikes(details);

        boolean isCommented = (notHiddenComments.size() > 0);
        boolean isWhoLikes = (notHiddenLikes.size() > 0);

        likesHeader.setOnClickListener(null);

        // With neither likes nor comments, every direct child of the header is hidden.
        if (!isWhoLikes && !isCommented) {
            Utils.setVisibilityToDirectChildren(likesCommentsHeader, View.GONE);
        } else {
            Utils.setVisibilityToDirectChildren(likesCommentsHeader, View.VISIBLE);
            if (isWhoLikes) {
                // When the user liked the post, the count excludes them. For example, 3 visible
                // likes gives "you and" count 2, and exactly 1 like gives the plain "you liked
                // this" string.
                if (details.isLiked) {
                    whoLikesTV.setSelected(true);
                    if (notHiddenLikes.size() == 1) {
                        whoLikesTV.setText(R.string.you_liked_this);
                    } else {
                        int count = notHiddenLikes.size() - 1;
                        whoLikesTV.setText(getResources().getQuantityString(R.plurals.you_and_count_people_liked_this,
                                count, count));
                    }
                } else {
                    whoLikesTV.setSelected(false);
                    // When the user did not like the post, every visible like is counted. For
                    // example, 3 likes gives count 3.
                    int count = notHiddenLikes.size();
                    whoLikesTV.setText(getResources().getQuantityString(R.plurals.count_people_liked_this,
                            count, count));
                }

                // Opens the likes list with the visible like count captured from this render.
                likesHeader.setOnClickListener(v -> {
                            getBaseActivity().switchContent(
                                    LikesListFragment.newInstance(isPhotoPost, details.id, notHiddenLikes.size()));
                        }
                );
            } else {
                likesHeader.setVisibility(View.GONE);
            }

            if (isCommented) {
                // The scroll waits for a global layout pass, so it runs after the new rows are
                // measured.
                if (pendingScrollToComments) {
                    getView().getViewTreeObserver()
                            .addOnGlobalLayoutListener(new ScrollToCommentsListener(this));
                }
                pendingScrollToComments = false;
                int count = notHiddenComments.size();
                // The plural comment label is shown in lower case and is selected when the user
                // has replied.
                commentedThisTV.setText(getResources().getQuantityString(R.plurals.comments, count, count).toLowerCase());
                commentedThisTV.setSelected(details.isReplied);
            } else {
                commentedThisTV.setVisibility(View.GONE);
            }
        }

        // The divider between the two labels is hidden unless both likes and comments exist.
        if (!isCommented || !isWhoLikes) {
            commentedDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the post body. Photo posts take the text from attrs "title" and plain posts from
     * attrs "text".
     */
    private void setupPostContent(TimelineDetails details) {
        String markdown;
        if (isPhotoPost) {
            markdown = details.attrs.get("title");

        } else {
            markdown = details.attrs.get("text");
        }
        List<Attachment> attachments = details.attachments;
        // A locally recorded edit whose status is not FAILED replaces both the text and the
        // attachments, so the user sees an edit that has not yet reached the server.
        ContentEditAction edit = mLocalTimelineManager.getContentEdit(details.id);
        if (edit != null && edit.status != SendingStatus.FAILED) {
            markdown = edit.text;
            attachments = edit.attachments;
        }
        CharSequence text = MentionsHelper.markMentions(markdown, attachments, getBaseActivity());

        // For photo posts, the caption panel is hidden when the marked text is empty. Load
        // progress for the URL drives the photo progress wheel.
        if (isPhotoPost) {
            if (TextUtils.isEmpty(text)) {
                expandablePanel.setVisibility(View.GONE);
            } else {
                expandablePanel.setVisibility(View.VISIBLE);
                messagePostTextView.setText(text);
            }
            Uri url = Uri.parse(details.attrs.get("url"));
            unsubscribeOnDestroyView(BaseBrivivelApplication.getApp(getContext()).getImageLoadingProgress(url)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(progress -> mProgressWheel.setProgressValue(progress)));
            loadImage(details, url, detailsHiddenStatus(details));
        } else {
            messagePostTextView.setText(text);
        }

        // Text selection disables pull-to-refresh, so dragging to select text does not start a
        // reload.
        interactiveMessageContainer.enableClickableLinks(true);
        interactiveMessageContainer.enableTextSelection(true);
        interactiveMessageContainer.setTextSelectionListener(isSelecting -> pullToRefresh.setEnabled(!isSelecting));
    }

    /**
     * Keeps each reply whose hidden marker is absent or false, in its original order. The list is
     * presized to the full reply count.
     */
    private List<TimelineDetails.Reply> getNotHiddenComments(TimelineDetails details) {
        List<TimelineDetails.Reply> notHiddenComments = new ArrayList<>(details.replies.size());
        for (TimelineDetails.Reply comment : details.replies) {
            if (comment.hidden == null || !comment.hidden.status()) {
                notHiddenComments.add(comment);
            }
        }
        return notHiddenComments;
    }

    /**
     * Same filter as for replies, applied to likes.
     */
    private List<TimelineDetails.Like> getNotHiddenLikes(TimelineDetails details) {
        List<TimelineDetails.Like> notHiddenLikes = new ArrayList<>(details.likes.size());
        for (TimelineDetails.Like comment : details.likes) {
            if (comment.hidden == null || !comment.hidden.status()) {
                notHiddenLikes.add(comment);
            }
        }
        return notHiddenLikes;
    }

    /**
     * Sets up the action buttons. A hidden post closes the activity unless the current user owns
     * it, so owners can still see their hidden content.
     */
    private void setupButtons(TimelineDetails details) {
        Boolean hiddenStatus = detailsHiddenStatus(details);
        boolean contentOwned = details.owner.id().equals(myAttendeeId);
        if (hiddenStatus && !contentOwned) {
            getBaseActivity().finish();
        }
        if (likesCommentsCountTV != null) {
            likesCommentsCountTV.setVisibility(View.GONE);
        }
        // Content is set before attach so the helper works with the current details. onStart
        // attaches again on each start.
        socialActionHelper.setContent(new PostDetailsWrapperImpl(details),
                isPhotoPost, contentOwned);
        socialActionHelper.attach(getBaseActivity(), this);
        // The author badge can be clicked only when the post is not hidden.
        setupBadgeClick(details, !hiddenStatus);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_post_details;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.details);
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * Scrolls to the last row. With two headers, getCount() + 1 is the last index; for example, 3
     * replies occupy positions 2 to 4, and 3 + 1 = 4.
     */
    private void smoothScrollToLast() {
        if (mListView != null && repliesAdapter != null) {
            mListView.smoothScrollToPosition(repliesAdapter.getCount() + 1);
        }
    }

    /**
     * Reattaches the action helper and reloads each time the fragment starts, so changes made
     * while it was stopped show up.
     */
    @Override
    public void onStart() {
        super.onStart();
        socialActionHelper.attach(getBaseActivity(), this);
        updates.onNext(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the attach in onStart.
        socialActionHelper.detach();
    }

    /**
     * Sends the box's text. Whitespace-only text shows a prompt. Otherwise send is disabled, and
     * the current edit target decides between a new reply, which needs login, and an edit of an
     * existing reply.
     */
    public void comment() {
        String message = commentEditText.getText().toString();
        if (TextUtils.isEmpty(message.trim())) {
            Toast.makeText(getActivity(), R.string.please_enter_your_comment, Toast.LENGTH_SHORT).show();
        } else {
            sendButton.setEnabled(false);
            // BehaviorSubject replays its current value at once, so this returns immediately,
            // giving null when no edit is in progress.
            final TimelineDetails.Reply currentEditedReply = editedPosition.toBlocking().first();
            if (currentEditedReply == null) {
                unsubscribeOnDestroyView(mFlowUtils.loginedAction(() -> {
                    // On success the text is cleared, a reload is requested, the keyboard is
                    // hidden, and after 1000 ms the list scrolls to the end. A failure is only
                    // logged.
                    unsubscribeOnDestroyView(rpcApi.replyTo(postId, message)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                Logbook.CAPTAIN_LOG.logAddComment();
                                commentEditText.setText("");
                                updates.onNext(false);
                                Utils.hideKeyboard(getActivity(), commentEditText);
                                commentEditText.clearFocus();
                                mListView.postDelayed(this::smoothScrollToLast, 1000);
                            }, throwable -> Timber.e(throwable, "Not commented")));
                }, getBaseActivity()));
            } else {
                // Sends the reply's id and rev with the new text. On success the box leaves edit
                // mode by emitting null.
                unsubscribeOnDestroyView(rpcApi.editReply(currentEditedReply.id, currentEditedReply.rev, message)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            commentEditText.setText("");
                            updates.onNext(false);
                            editedPosition.onNext(null);
                            Utils.hideKeyboard(getActivity(), commentEditText);
                            commentEditText.clearFocus();
                        }, throwable -> Timber.e(throwable, "Not edited")));
            }
        }
    }

    /**
     * After a report, a toast confirms it and the hosting activity closes.
     */
    @Override
    public void onComplain() {
        Toast.makeText(getContext(), R.string.post_reported, Toast.LENGTH_SHORT).show();
        getBaseActivity().finish();
    }

    @Override
    public void onCopyText() {
        Toast.makeText(getContext(), R.string.text_copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComment() {
        Utils.requestFocusAndKeyboard(commentEditText, true);
    }

    /**
     * Likes and removals change the thread, so both reload it.
     */
    @Override
    public void onLike(boolean isLiked) {
        updates.onNext(false);
    }

    @Override
    public void onRemove() {
        updates.onNext(false);
    }

    /**
     * Opens the editor for the content the action helper currently holds.
     */
    @Override
    public void onEdit() {
        EditMessageFragment fragment = buildEditFragment(socialActionHelper.getContent());
        getBaseActivity().switchContent(fragment);
    }

    /**
     * Builds the editor arguments. Any local edit replaces the revision, text and attachments,
     * whatever its status, unlike setupPostContent, which skips FAILED edits. An empty download
     * URL becomes a null Uri.
     */
    private EditMessageFragment buildEditFragment(SocialContentWrapper content) {
        String rev = content.getRevision();
        String markdown = content.getText();
        List<Attachment> attachments = content.getAttachments();
        ContentEditAction edit = mLocalTimelineManager.getContentEdit(content.getId());
        if (edit != null) {
            rev = edit.rev;
            markdown = edit.text;
            attachments = edit.attachments;
        }
        String url = Utils.nullIfEmptyString(content.getDownloadUrl());
        return EditMessageFragment.newInstance(url != null ? Uri.parse(url) : null,
                content.getId(), rev, markdown, attachments);
    }

    /**
     * Any non-empty text enables send. Whitespace-only text is still rejected by comment() through
     * trim.
     */
    public void onTextChanged(CharSequence text) {
        sendButton.setEnabled(text.length() > 0);
    }

    /**
     * Shows the owner's avatar and badge name, plus the company and position line built from the
     * badge and the hub settings.
     */
    private void setupBadgeView(Pair<Attendee, HubSettings> pair) {
        setupPhoto(pair.first, getContext());
        Badge badge = pair.first.badge();
        badgeName.setText(badge.attrs().name());
        String position = Utils.getAttendeeCompanyPosition(getContext(), badge, pair.second);
        badgePosition.setText(position);
    }

    /**
     * Loads the photo and resets the retry state first. On success a click opens the full-screen
     * viewer, but only for a post that is not hidden. On failure the retry view shows and a click
     * calls this method again with the same arguments. setOnClickListener makes the view clickable
     * again.
     */
    private void loadImage(TimelineDetails details, Uri url, boolean hiddenStatus) {
        mImageView.setClickable(false);
        mRetryHolder.setVisibility(View.GONE);
        mProgressWheel.setProgressValue(0);
        mProgressWheel.show();

        unsubscribeOnDestroyView(Utils.loadTimelineImageObservable(getContext(), url, mImageView)
                .subscribe(result -> {
                            mProgressWheel.hide();
                            if (!hiddenStatus) {
                                mImageView.setOnClickListener(p -> openPhotoDetailsScreen(details));
                            }
                        },
                        throwable -> {
                            mProgressWheel.hide();
                            mRetryHolder.setVisibility(View.VISIBLE);
                            mImageView.setOnClickListener(v -> loadImage(details, url, hiddenStatus));
                        }));
    }

    /**
     * Opens the full-screen viewer with a one-id array starting at index 0.
     */
    private void openPhotoDetailsScreen(TimelineDetails details) {
        PhotoDetailsFragment fragment = PhotoDetailsFragment.newInstance(new String[]{details.id}, 0);
        startActivity(FullScreenActivity.intent(getBaseActivity(), fragment));
    }

    /**
     * A post with no hidden marker counts as not hidden.
     */
    private boolean detailsHiddenStatus(TimelineDetails details) {
        return Utils.nullSafe(() -> details.hidden.status(), false);
    }

    /**
     * The reply's owner gets copy and edit, and other users get copy only. Item index 0 is always
     * copy and 1 is edit, which handleReplyAction relies on.
     */
    private void showReplyMenu(int position, final TimelineDetails.Reply reply) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MediumTextDialog);
        if (reply.ownerId.equals(myAttendeeId)) {
            String[] items = {getString(R.string.copy_text), getString(R.string.edit_reply)};
            DialogInterface.OnClickListener listener = (dialog, which) -> handleReplyAction(position, reply, which);
            builder.setItems(items, listener);
        } else {
            String[] items = {getString(R.string.copy_text)};
            DialogInterface.OnClickListener listener = (dialog, which) -> handleReplyAction(position, reply, which);
            builder.setItems(items, listener);
        }

        builder.show();
    }

    /**
     * cardPosition is the reply's adapter position. The two list headers make its list position
     * cardPosition + 2.
     */
    private void handleReplyAction(int cardPosition, TimelineDetails.Reply reply, int replyPosition) {
        switch (replyPosition) {
            case 0:
                // copy to clipboard
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(getString(R.string.copy_text), reply.text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), R.string.text_copied, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // edit
                editedPosition.onNext(reply);
                commentEditText.setText(reply.text);
                commentEditText.setSelection(commentEditText.getText().length());

                // After 100 ms the box takes focus and the soft keyboard is shown. After another
                // 300 ms the list scrolls to the edited reply.
                commentEditText.postDelayed(() -> {
                    commentEditText.requestFocus();
                    commentEditText.requestFocusFromTouch();
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(commentEditText, 0);
                    mListView.postDelayed(() -> mListView.smoothScrollToPosition(cardPosition + 2), 300);
                }, 100);
                break;
            default:
                // do nothing
                break;
        }
    }

    /**
     * Loads the attendee's avatar into the badge icon at badgeIconSize.
     */
    private void setupPhoto(Attendee attendee, Context context) {
        AvatarLoader
                .with(context)
                .forItem(attendee)
                .resize(badgeIconSize)
                .into(badgeIcon);
    }

    /**
     * When clickable, a tap on the badge opens the post owner's attendee screen.
     */
    public void setupBadgeClick(TimelineDetails details, boolean isClickable) {
        if (!isClickable) {
            badgeIcon.setClickable(false);
        } else {
            badgeIcon.setOnClickListener(v -> contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(details.owner.id())));
        }
    }
}
