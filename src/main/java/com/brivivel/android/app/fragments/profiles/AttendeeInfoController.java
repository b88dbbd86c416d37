/*
 * Renders an attendee's profile card into an inflated view and keeps it in sync through RxJava
 * streams. The providers and eventId come from Dagger injection and must be set before bindView is
 * called. bindView binds the views, then combines the attendee, hub settings, visible badge tag
 * ids and the visibility of the social section. From these it drives several things: the messages
 * button (visibility, color and click to start a conversation), the leaderboard score and place,
 * the contact rows and the interest chips. All of this work, including unbinding the views, is
 * collected into one CompositeSubscription, and the caller owns it; unsubscribing it tears down
 * the whole view.
 */
package com.brivivel.android.app.fragments.profiles;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.profile.tags.Tag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apmem.tools.layouts.FlowLayout;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

/**
 * Class to handle main user profile re-rendering.
 * Incapsulates user profile logic.
 */
public class AttendeeInfoController {

    /**
     * Event identifier, used only to fetch the messaging permissions that set the messages button
     * color.
     */
    @EventId
    public String eventId;

    public FlowUtils mFlowUtils;

    /**
     * Its permission updates decide whether the messages button shows the enabled or the disabled
     * color.
     */
    public ConversationsProvider conversationsProvider;

    public BadgeTagsReactiveDataset mBadgeTagsReactiveDataset;

    public AppSettingsProvider settingsProvider;

    /**
     * Used to fetch the attendee's leaderboard entry when the hub settings enable the leaderboard.
     */
    public RpcApi rpcApi;

    /**
     * None of the view and dimension fields below are assigned anywhere else in this class, so
     * they must be filled by the ButterKnife.bind call in bindView.
     */
    public ImageView photoImageView;

    public TextView nameTextView;

    public TextView positionTextView;

    public TextView scoreTextView;

    public View placeLayout;

    public ImageView placeIcon;

    public TextView placeTextView;

    public TextView emailTextView;

    public TextView phoneTextView;

    public TextView websiteTextView;

    public TextView locationTextView;

    public TextView bioTextView;

    public BrivivelButton messagesButton;

    public View emailLayout;

    public View phoneLayout;

    public View websiteLayout;

    public View locationLayout;

    public View bioLayout;

    public View socialLayout;

    /**
     * Target size passed to the avatar loader's resize.
     */
    public int avatarSize;

    /**
     * Background color for the messages button when the permissions include creating a direct
     * conversation; the next field is used otherwise.
     */
    public int defaultMessagesButtonColor;

    public int disabledMessagesButtonColor;

    public View interestsLayout;

    /**
     * Holds one inflated chip per visible tag; it is emptied and refilled on every render.
     */
    public FlowLayout interestsView;

    /**
     * Applied as both the bottom margin and the end margin of each interest chip.
     */
    public int smallMargin;

    public AttendeeInfoController() {
    }

    /**
     * A programmatic click goes through the same RxView click stream, so it follows the same path
     * as a tap, including the login-gated action.
     */
    public void clickMessagesButton() {
        messagesButton.performClick();
    }

    /**
     * Returns a subscription that owns every stream started here plus the view unbinder;
     * unsubscribing it detaches all handlers and releases the bound views.
     */
    public Subscription bindView(View view, final BaseAppActivity activity, AttendeeProfileHost profileHost) {
        // This must run first, because every subscriber below touches the view fields.
        Unbinder unbinder = ButterKnife.bind(this, view);
        final Observable<Attendee> attendeeObservable = profileHost.getAttendeeObservable();
        CompositeSubscription subscription = new CompositeSubscription();

        // The inverted isMe flag: true means the profile belongs to someone else.
        final Observable<Boolean> isNotMeObservable = profileHost.isMe()
                .map(RxUtils.not);

        // show message button only if it belongs to another user
        subscription.add(
                isNotMeObservable.subscribe(RxView.visibility(messagesButton))
        );

        subscription.add(
                conversationsProvider.permissionsUpdates(eventId)
                        // color for 'enabled'/'disabled' button
                        .map(permissions -> permissions.contains(MessagingPermissions.Event.CREATE_DIRECT_CONVERSATION)
                                ? defaultMessagesButtonColor : disabledMessagesButtonColor)
                        .subscribe(messagesButton::setBackgroundColor)
        );

        // Each attendee emitted is paired with clicks on the button through AttendeeClickMapper,
        // so a click carries the attendee that was current when it happened.
        subscription.add(
                attendeeObservable.flatMap(attendee ->
                        RxView.clicks(messagesButton)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .map(new AttendeeClickMapper(attendee))
                ).subscribe(attendee -> {
                    // The returned subscription joins the composite so that a pending action is
                    // cancelled along with the view.
                    subscription.add(
                            mFlowUtils.loginedAction(() -> {
                                attendee.inviteStatus();
                                Logbook.CAPTAIN_LOG.logChatComposePrivateMessage();
                                // The new conversation has exactly one participant, the displayed
                                // attendee.
                                List<ChatParticipant> participants = Collections.singletonList(ChatParticipant.from(attendee));
                                activity.contentSwitcher()
                                        .switchContent(ContentTypes.CREATE_CONVERSATION,
                                                CreateConversationParams.create(participants));
                            }, activity)
                    );
                }, error -> Timber.e(error, "chat message click handler error"))
        );

        // Both the leaderboard stream and the combined render below subscribe to this.
        Observable<HubSettings> hubSettingsObservable = settingsProvider.hubSettingsUpdates();

        // Score and place are shown only when the hub settings enable the leaderboard.
        subscription.add(
                hubSettingsObservable.switchMap(hubSettings -> {
                    // switchMap drops any in-flight leaderboard fetch when new settings arrive, so
                    // a stale result cannot overwrite the current on/off state.
                    if (!hubSettings.showLeaderboard ) {
                        // emit a placeholder result so the flow keeps following hub settings updates
                        Triple<Boolean, Integer, Integer> result = new Triple<>(
                                false, -1, -1);
                        return Observable.just(result);
                    }

                    // Each new attendee replaces the previous fetch; single() expects exactly one
                    // leaderboard entry per request.
                    return attendeeObservable
                            .switchMap(attendee -> rpcApi.fetchLeaderboardAttendee(attendee.id())
                                    .single()
                                    .map(leaderboardAttendee -> {
                                        Integer score = leaderboardAttendee.score();
                                        Triple<Boolean, Integer, Integer> result = new Triple<>(
                                                true, leaderboardAttendee.leaderboardPosition(), score);
                                        return result;
                                    }));
                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(triple -> {
                            // The triple is (show, position, score); the placeholder (false, -1,
                            // -1) falls into the else branch below, which hides both views.
                            boolean showLeaderboard = triple.first;
                            int position = triple.second;
                            int score = triple.third;

                                if (showLeaderboard) {
                                    scoreTextView.setText(activity.getResources().getQuantityString(
                                            R.plurals.d_rating_pts, score, score));
                                    scoreTextView.setVisibility(View.VISIBLE);

                                    // The place badge appears only for ranks 1 to 10 with a
                                    // positive score, so position 3 with score 50 shows it, while
                                    // position 11 or a score of 0 hides it.
                                    boolean isPlaceVisible = Utils.nullSafe(() ->
                                            position > 0 && position <= 10 && score > 0, false);
                                    if (!isPlaceVisible) {
                                        placeLayout.setVisibility(View.GONE);
                                    } else {
                                        placeLayout.setVisibility(View.VISIBLE);
                                        placeTextView.setText(String.valueOf(position));
                                        // Ranks 1 and 3 get white text; every other rank from 2 to
                                        // 10 gets the steel color.
                                        final int placeTextColorRes = (
                                                position == 1 ||
                                                        position == 3)
                                                ? android.R.color.white
                                                : R.color.steel;
                                        placeTextView.setTextColor(activity.getResources().getColor(placeTextColorRes));

                                        final int placeIconRes = Utils.getPlaceIconRes(position);
                                        placeIcon.setImageResource(placeIconRes);
                                    }
                                } else {
                                    scoreTextView.setVisibility(View.GONE);
                                    placeLayout.setVisibility(View.GONE);
                                }
                        }, e -> Timber.e(e, "leaderboard view error"))
        );

        // Ids of the badge tags that are not hidden
        final Observable<Set<String>> tagIds = mBadgeTagsReactiveDataset.getUpdates()
                .switchMap(tagList -> {
                    // The set of ids is rebuilt for each new tag list, and switchMap abandons a
                    // list that is still being collected when a newer one arrives.
                    return Observable.from(tagList)
                            .filter(badgeTag -> (
                                    badgeTag.hidden() == null
                                            || (!badgeTag.hidden().status())
                            ))
                            .map(Tag::id)
                            .lift(OperatorToObservableSet.instance());
                });

        // Mapped to a boolean and de-duplicated, so only a real change between visible and
        // not-visible triggers another render.
        final Observable<Boolean> socialVisibleObservable = RxUtils.visibilityObservable(socialLayout).map(v -> v == View.VISIBLE).distinctUntilChanged();

        // combineLatest emits nothing until all four sources have emitted once. After that, a
        // change in any source re-renders the whole card. The combined result carries the
        // attendee, the hub settings and the visible tag ids.
        subscription.add(
                Observable.combineLatest(
                        attendeeObservable,
                        hubSettingsObservable,
                        tagIds,
                        socialVisibleObservable,
                        TripleCombiner.INSTANCE
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(triple -> {
                            final BadgeAttributes attrs = triple.first.badge().attrs();

                            AvatarLoader.with(activity)
                                    .forItem(triple.first)
                                    .resize(avatarSize)
                                    .into(photoImageView);
                            // The name is never forced hidden by settings; the false flag means
                            // only the value itself decides.
                            Utils.setValueOrHide(attrs.name(), nameTextView, false);

                            // The line appears if the company or the position is present and not
                            // hidden by settings.
                            if (!(TextUtils.isEmpty(attrs.company()) || triple.second.hideProfileCompany) ||
                                    !(TextUtils.isEmpty(attrs.position()) || triple.second.hideProfilePosition)) {

                                positionTextView.setVisibility(View.VISIBLE);

                                // Both allowed: "CTO" and "Acme" become "CTO\nAcme". Only the
                                // company allowed: "Acme" alone.
                                if (!TextUtils.isEmpty(attrs.company()) && !triple.second.hideProfileCompany) {
                                    if (!TextUtils.isEmpty(attrs.position()) && !triple.second.hideProfilePosition) {
                                        positionTextView.setText(String.format("%s\n%s", attrs.position(), attrs.company()));
                                    } else {
                                        positionTextView.setText(attrs.company());
                                    }
                                } else {
                                    // When company is not shown, the outer condition guarantees
                                    // the position is present and allowed.
                                    positionTextView.setText(attrs.position());
                                }
                            } else {
                                positionTextView.setVisibility(View.GONE);
                            }

                            // The hub settings flags can hide a field even when it has a value.
                            Utils.setValueOrHide(attrs.email(), emailTextView, triple.second.hideProfileEmail);
                            Utils.setValueOrHide(attrs.phone(), phoneTextView, triple.second.hideProfilePhone);
                            Utils.setValueOrHide(attrs.website(), websiteTextView, triple.second.hideProfileWebsite);
                            Utils.setValueOrHide(attrs.address(), locationTextView, triple.second.hideProfileLocation);
                            Utils.setValueOrHide(attrs.bio(), bioTextView, triple.second.hideProfileBio);

                            // Each row copies whatever visibility its text view was just given, so
                            // the row disappears together with its value.
                            emailLayout.setVisibility(emailTextView.getVisibility());
                            phoneLayout.setVisibility(phoneTextView.getVisibility());
                            websiteLayout.setVisibility(websiteTextView.getVisibility());
                            locationLayout.setVisibility(locationTextView.getVisibility());
                            bioLayout.setVisibility(bioTextView.getVisibility());
                            // The listeners are replaced on every render, so they always act on
                            // the latest attributes.
                            emailLayout.setOnClickListener(new EmailClickListener(attrs));
                            phoneLayout.setOnClickListener(new PhoneClickListener(attrs));
                            websiteLayout.setOnClickListener(new WebsiteClickListener(attrs));

                            // get on map
                            locationLayout.setOnClickListener(v -> IntentUtils.findLocationOnMap(activity, attrs.address()));

                            final List<BadgeTag> tagList = attrs.tags();
                            // Clearing first keeps re-renders from adding duplicate chips.
                            interestsView.removeAllViews();
                            final LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());

                            if (tagList != null) {
                                // Sorts the attendee's tag list in place by addedAt before the
                                // chips are built.
                                Collections.sort(tagList, (t0, t1) -> Utils.compareBy(BadgeTag::addedAt, t0, t1));

                                for (final BadgeTag tag : tagList) {
                                    // Skips tags missing from the current set of visible ids, that
                                    // is, hidden or unknown tags.
                                    if (!triple.third.contains(tag.id())) {
                                        continue;
                                    }

                                    final TextView interestTV = (TextView) layoutInflater.inflate(
                                            R.layout.attendee_info_interest, interestsView, false);

                                    FlowLayout.LayoutParams layoutParams
                                            = (FlowLayout.LayoutParams) interestTV.getLayoutParams();
                                    // The parent is passed with attachToRoot false, so the
                                    // inflated view carries FlowLayout params that can be adjusted
                                    // before it is added.
                                    layoutParams.bottomMargin = smallMargin;
                                    layoutParams.setMarginEnd(smallMargin);
                                    interestTV.setLayoutParams(layoutParams);

                                    interestTV.setText(tag.name());

                                    // A chip tap reports the tag and opens the attendee list
                                    // filtered by that tag.
                                    interestTV.setOnClickListener((View _v) -> {
                                        activity.getKeenHelper().reportTagSearch(tag.id());
                                        activity.contentSwitcher().switchContent(
                                                ContentTypes.ATTENDEE_FILTERED_LIST,
                                                AttendeeFilteredListParams.forTag(tag.id()));
                                    });

                                    interestsView.addView(interestTV);
                                }
                            }

                            // The interests section is hidden when no chip survives the filtering,
                            // including when the attendee has no tags.
                            interestsLayout.setVisibility(interestsView.getChildCount() > 0
                                    ? View.VISIBLE
                                    : View.GONE);
                        }, e -> Timber.e(e, "can not load attendee"))
        );

        // Unbinding the views becomes part of the composite, so one unsubscribe releases them too.
        subscription.add(
                Subscriptions.create(unbinder::unbind)
        );

        return subscription;
    }
}
