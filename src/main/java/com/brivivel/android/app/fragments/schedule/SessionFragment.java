/*
 * Shows the details screen for one schedule session, on top of the generic details fragment it
 * extends. The session and its id come from the navigation parameters in onCreate. When the base
 * class builds item data, the session is looked up again by id in the app config's schedule
 * features, and a match replaces the held session. onResume loads the session's polls and shows a
 * counted entry that leads to the polls list. Binding adds the location, tracks, a speakers
 * section grouped by speakers feature, and the bookmark and notes button. The overrides of the
 * Identifiable methods cast to Session and call the typed helpers.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.timeline.quickpoll.PollDataUtils;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.InformLayout;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;
import com.brivivel.android.app.widget.behavior.animators.SessionDetailsTitleAnimatorImpl;

import shared.common.android.app.fragments.details.ScheduleItemData;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SessionFragment extends BaseDetailsFragment implements AppStageInjectable, ParametrizedFragment<SessionParams> {

    /**
     * Filled by the generated view binding and cleared to null when it unbinds, so they are only
     * usable between binding and unbinding.
     */
    public FlowLayout mTracksFlowLayout;
    public TextView mPlaceTextView;
    public InformLayout mPollsLayout;

    /**
     * sessionId stays as given in the parameters. session can start out null and is replaced
     * whenever createItemData finds a matching session in the config.
     */
    public String sessionId;
    public Session session;

    public SessionDetailsTitleAnimatorImpl titleAnimator;

    @Override
    public void injectMembers(AppStageComponent injector) {
        injector.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values come from the same parameter object. Only the id is used for lookups, so a
        // null session here is allowed as long as createItemData can find the id in the config.
        session = ((SessionParams) params(this)).session();
        sessionId = ((SessionParams) params(this)).sessionId();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The animator gets the held session and the full title, which is the localized "session"
        // label followed by the base title, built here before any config lookup has replaced the
        // session.
        titleAnimator = new SessionDetailsTitleAnimatorImpl(view, session, getTitle(getContext()));
        AnimatableAppBarBehavior.updateTitleAnimator(appbarLayout, titleAnimator);
    }

    @Override
    public void onResume() {
        super.onResume();

        // emits whether any visible poll exists and how many visible polls there are
        trackResumeSubscription(rpcApi.pollsForSession(sessionId)
                .flatMap(response -> Observable.from(response.items)
                        .publish(polls -> {
                            // publish makes the filtered stream shared, so isEmpty and count both
                            // read the same items, and each of them emits exactly one value when
                            // the items complete. For example, with three polls of which one is
                            // hidden, isEmpty gives false, which is inverted to true, and count
                            // gives 2, so the pair is (true, 2).
                            Observable<?> visiblePolls = polls.filter(PollDataUtils.nonHidden);
                            // zip emits a single pair only after both one-value streams have
                            // produced their result.
                            return Observable.zip(visiblePolls.isEmpty().map(RxUtils.not), visiblePolls.count(), Pair::create);
                        }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        pollsData -> {
                            // With no visible polls the layout is hidden, but its text is still
                            // set, with a count of zero.
                            mPollsLayout.setVisibility(pollsData.first ? View.VISIBLE : View.GONE);
                            int pollsCount = pollsData.second;
                            // The count chooses the plural form and is also the format argument,
                            // so the number itself appears in the text.
                            mPollsLayout.setText(getResources().getQuantityString(
                                    R.plurals.polls, pollsCount, pollsCount));
                        },
                        e -> Timber.e(e, "fail to load polls for session", new Object[0])
                ));
    }

    public void onPollsClick() {
        // Opens the polls screen for the id from the parameters, not for the id of the looked-up
        // session object.
        getBaseActivity().switchContent(SessionPollsFragment.newInstance(sessionId));
    }

    // -----------------------------------------------------------------------------------------
    // helpers

    private boolean hasSpeakers(AppStageConfig config) {
        // A null config means no speakers. Otherwise it returns true at the first speaker, in any
        // speakers feature, whose scheduleSessions contains this id. A speaker list or a session
        // list that is null is skipped rather than failing.
        if (config != null) {
            List<SpeakersFeature> features = config.data().getFeaturesByClass(SpeakersFeature.class);
            for (SpeakersFeature feature : features) {
                if (feature.speakers() != null) {
                    for (Speaker speaker : feature.speakers()) {
                        if (speaker.scheduleSessions() != null
                                && speaker.scheduleSessions().contains(sessionId)) {

                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    private void setupSpeakers(AppStageConfig config) {
        // The section is cleared and hidden first, so each call rebuilds it from nothing, and it
        // stays hidden if no feature matches.
        mSpeakersLayout.removeAllViews();
        mSpeakersLayout.setVisibility(View.GONE);

        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Runs synchronously on the calling thread because no scheduler is applied. config is
        // dereferenced without a check, so callers must pass a non-null config. concatMap keeps
        // the speakers features in config order, and each feature becomes one pair with its
        // matching speakers, after null lists are treated as empty.
        Observable.from(Utils.emptyIfNull(config.data().features()))
                .ofType(SpeakersFeature.class)
                .concatMap(feature -> Observable.from(Utils.emptyIfNull(feature.speakers()))
                        .filter(speaker -> Utils.emptyIfNull(speaker.scheduleSessions())
                                .contains(sessionId))
                        .toList()
                        .map(list -> Pair.create(feature, list))
                )
                .filter(pair -> !pair.second.isEmpty())
                .subscribe(
                        pair -> {
                            final SpeakersFeature feature = pair.first;
                            final List<Speaker> speakers = pair.second;

                            // Becomes visible only once a feature with at least one matching
                            // speaker arrives, since features without matches were filtered out
                            // above.
                            mSpeakersLayout.setVisibility(View.VISIBLE);

                            // Each feature gets its own header, followed by its speakers, so two
                            // speakers features produce two headed groups.
                            TextView header = createSectionHeader(feature.name(), mSpeakersLayout);
                            mSpeakersLayout.addView(header);

                            for (final Speaker speaker : speakers) {
                                // The view is inflated without attaching to the parent, so it is
                                // attached only once, by the explicit addView below.
                                View speakerView = inflater.inflate(R.layout.adapter_item_speaker, mSpeakersLayout, false);
                                SpeakerDelegate.SpeakerViewHolder holder = new SpeakerDelegate.SpeakerViewHolder(speakerView);

                                SpeakerDelegate.bindSpeakerView(holder, speaker, getActivity(), null);

                                // A change to the bookmark calls setupSpeakers again with the same
                                // config, which clears and rebuilds the whole section rather than
                                // one row.
                                mBookmarkController.bindBookmarkButton(speaker, holder.bookmarkButton,
                                        () -> setupSpeakers(config)
                                );

                                speakerView.setOnClickListener(v -> {
                                    // The analytics event is sent before navigating and carries
                                    // this session id as context for the speaker.
                                    mKeenHelper.reportObjectDetails(
                                            speaker.featureId(),
                                            speaker.type(),
                                            speaker.id(),
                                            sessionId,
                                            "object"
                                    );
                                    contentSwitcher()
                                            .switchContent(ContentTypes.SPEAKER, SpeakerParams.create(speaker));
                                });

                                mSpeakersLayout.addView(speakerView);
                            }
                            // Runs once for each feature group added, so the description expansion
                            // is recomputed as the section grows.
                            updateDescriptionExpansion();
                        },
                        e -> {
                            // On error the section is hidden, but any views already added stay in
                            // the layout until the next rebuild.
                            mSpeakersLayout.setVisibility(View.GONE);
                        }
                );
    }

    public void bindSession(AppStageConfig config, Session session) {
        // It must call super.bindItem here: this class's bindItem forwards to bindSession, so
        // calling it would recurse without end.
        super.bindItem(config, session);

        Utils.setValueOrHide(session.location(), mPlaceTextView, false);

        Utils.bindSessionTracks(session, mTracksFlowLayout);

        // hasSpeakers returns false for a null config, which keeps setupSpeakers, which needs a
        // non-null config, from running.
        if (hasSpeakers(config)) {
            setupSpeakers(config);
        }

        // The subscription is registered with the view lifecycle helper, so its lifetime follows
        // the fragment's view.
        trackViewSubscription(mGuideActionFabController.bindBookmarkAndNotesButton(session, mMenuFab, getBaseActivity()));
    }

    public String getSubtitle(Session session) {
        // The result has the form "<date>, <start> - <end>". The date comes from the start time
        // only, so a session that ends on another day still shows just its start date.
        String startTime = TimeUtils.formatLocalTime(getActivity(), session.startTime());
        String endTime = TimeUtils.formatLocalTime(getActivity(), session.endTime());
        DateTimeFormatter formatter = TimeUtils.monthDayFormatter(getContext());
        return String.format("%s, %s - %s", session.startTime().format(formatter), startTime, endTime);
    }

    public String getDescription(Session session) {
        return session.description();
    }

    public String getItemTitle(Session session) {
        return session.title();
    }

    public List<FileItem> getFiles(Session session) {
        return session.files();
    }

    // -----------------------------------------------------------------------------------------
    // implementations for superclass

    @Override
    public String getTitle(Context context) {
        // The localized "session" label and the base title are joined with one space.
        String typeName = context.getString(R.string.session);
        return String.format("%s %s", typeName, super.getTitle(context));
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.layout_session_details_info;
    }

    @Override
    public int getActionBarLayoutId() {
        return R.layout.layout_session_polls_bar;
    }

    /**
     * Also used as the rating title for every item.
     */
    public String getTypeName() {
        return "session";
    }

    @Override
    public String getFeatureType() {
        return "feature-item-session";
    }

    /**
     * These overrides cast to Session, so an item of any other type throws ClassCastException.
     */
    @Override
    public String getItemTitle(Identifiable item) {
        return getItemTitle((Session) item);
    }

    @Override
    public String getSubtitle2(Identifiable item) {
        return getSubtitle((Session) item);
    }

    @Override
    public String getDescription(Identifiable item) {
        return getDescription((Session) item);
    }

    @Override
    public List getDocuments(Identifiable item) {
        return getFiles((Session) item);
    }

    @Override
    public Session getItem() {
        return session;
    }

    @Override
    public ItemData<Session> createItemData(AppStageConfig config) {
        // The defaults are used when no match is found: the held session's feature id, or null
        // without a session, and the type "feature-schedule".
        String featureId = session == null ? null : session.getFeatureId();
        String featureType = "feature-schedule";
        Session session = null;

        List<ScheduleFeature> features = config.data().getFeaturesByClass(ScheduleFeature.class);

        // The labelled break leaves all three loops at the first session whose id matches, so with
        // duplicate ids the first feature and day in config order win. The loops do not check days
        // or sessions for null.
        search:
        for (ScheduleFeature feature : features) {
            for (Day day : feature.days()) {
                for (Session item : day.sessions()) {
                    if (item.id().equals(sessionId)) {
                        featureId = feature.id();
                        featureType = feature.type();
                        session = item;
                        break search;
                    }
                }
            }
        }

        // A config match replaces the held session, so later calls to getItem return the config's
        // version. With no match, the session from the parameters is used.
        if (session != null) {
            this.session = session;
        } else {
            session = this.session;
        }

        // Throws only when the config has no match and no session came from the parameters either.
        if (session == null) {
            throw new IllegalStateException("Can't find session with id " + sessionId);
        }

        // Maps are found by the session id, not by the session object.
        List maps = Utils.findAttachedMaps(sessionId, config);

        return new ScheduleItemData<>(session, maps, featureId, featureType);
    }

    @Override
    public void bindItem(AppStageConfig config, Identifiable item) {
        bindSession(config, (Session) item);
    }

    @Override
    public String getRatingTitle(Identifiable item) {
        // The returned title is the fixed type name whatever the item is.
        Session session = (Session) item;
        return getTypeName();
    }
}
