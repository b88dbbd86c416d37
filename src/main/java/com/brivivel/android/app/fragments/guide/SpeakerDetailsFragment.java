/*
 * Speaker detail screen built on SocialDetailsFragment. onCreate reads the speaker from the
 * navigation params, then prepares a day-label header delegate and a session delegate whose clicks
 * report analytics and open the session screen. createItemData refreshes the speaker from the
 * stage config. bindItem runs the base binding, lists the speaker's sessions from each schedule
 * feature, hides the menu FAB when the speaker's feature is absent and binds the bookmark and
 * notes actions until the view is destroyed. onViewCreated attaches a title animator to the app
 * bar.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SessionsHeaderDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;
import com.brivivel.android.app.widget.behavior.animators.DefaultDetailsTitleAnimatorImpl;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.functions.Func1;

public class SpeakerDetailsFragment extends SocialDetailsFragment<Speaker>
        implements AppStageInjectable, ParametrizedFragment<SpeakerParams> {

    /**
     * Set from the params in onCreate and replaced in createItemData by a matching speaker found
     * in the config; the social getters and getItem read it.
     */
    public Speaker mSpeaker;
    /**
     * Needs mSpeaker, so it is created in onViewCreated, which runs after onCreate.
     */
    public DefaultDetailsTitleAnimatorImpl titleAnimator;

    public SessionsHeaderDelegate sectionHeaderDelegate;
    public SessionDelegate sessionDelegate;
    @Inject
    public SessionReminderController reminderController;

    @Override
    public void injectMembers(AppStageComponent daggerAppStageComponent) {
        daggerAppStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSpeaker = params(this).speaker();

        // The dates are fixed when onCreate runs, so the labels are relative to that day. If today
        // is day D, a session on D-1 reads "yesterday", one on D+1 "tomorrow", and one on D+3 is
        // formatted with the month-day formatter.
        LocalDate today = LocalDate.now();
        final LocalDate yesterday = today.minusDays(1L);
        final LocalDate tomorrow = today.plusDays(1L);
        final DateTimeFormatter formatter = TimeUtils.monthDayFormatter(getActivity());

        Func1<LocalDateTime, CharSequence> labelFormatter = sessionStartsAt -> {
            LocalDate startDate = sessionStartsAt.toLocalDate();

            if(today.isEqual(startDate)) {
                return getString(R.string.today);
            } else if(yesterday.isEqual(startDate)) {
                return getString(R.string.yesterday);
            } else if(tomorrow.isEqual(startDate)){
                return getString(R.string.tomorrow);
            } else {
                return startDate.format(formatter);
            }
        };

        // The header delegate formats the day headers that sortSessionsByDay puts between the
        // session rows.
        sectionHeaderDelegate = new SessionsHeaderDelegate(getActivity(),
                R.layout.adapter_item_session_header,
                labelFormatter);
        sessionDelegate = SessionDelegate.attachedSession(getActivity(), reminderController);
        // A session click reports an object-details event for the session's feature, then switches
        // content to the session screen with params built from that session.
        sessionDelegate.setClickListener(s -> {
            mKeenHelper.reportObjectDetails(s.settings().featureId(),
                    s.type(),
                    s.id(),
                    s.id(),
                    "object");
            contentSwitcher().switchContent(ContentTypes.SESSION,
                    SessionParams.create(s));
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // appbarLayout is used on the next line, so the animator is attached only after
        // super.onViewCreated has run.
        titleAnimator = new DefaultDetailsTitleAnimatorImpl(view,
                mSpeaker,
                getTitle(getContext()));
        AnimatableAppBarBehavior.updateTitleAnimator(appbarLayout, titleAnimator);
    }

    @Override
    public boolean isOvalImage() {
        return true;
    }

    /**
     * Joins subtitle and subsubtitle on two lines when both are present, and otherwise returns the
     * one that is set. Example: "Chair" and "Keynote" give "Chair\nKeynote"; "Chair" and "" give
     * "Chair".
     */
    @Override
    public String getItemSubtitle(Speaker item) {
        String title = item.getSubtitle();
        String subtitle = item.getSubsubtitle();

        if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(subtitle)) {
            return String.format("%s\n%s", title, subtitle);
        } else if(TextUtils.isEmpty(subtitle)) {
            return title;
        } else if(TextUtils.isEmpty(title)) {
            return subtitle;
        } else
            return null;
    }

    @Override
    public String getDescription(Speaker item) {
        return item.description();
    }

    @Override
    public String getEmail(Speaker item) {
        return item.email();
    }

    @Override
    public List<FileItem> getFiles(Speaker item) {
        return item.files();
    }

    @Override
    public String getPhone(Speaker item) {
        return item.phone();
    }

    /**
     * Speakers have no website, so this always returns null.
     */
    @Override
    public String getWebsite(Speaker item) {
        return null;
    }

    /**
     * The social getters read mSpeaker, not the item passed in, so they return whatever
     * createItemData last stored.
     */
    @Override
    public String getLinkedin(Speaker item) {
        return mSpeaker.linkedin();
    }

    @Override
    public String getFacebook(Speaker item) {
        return mSpeaker.facebook();
    }

    @Override
    public String getTwitter(Speaker item) {
        return mSpeaker.twitter();
    }

    /**
     * The placeholder is sized to 80 dp, converted to pixels for the current screen.
     */
    @Override
    public Drawable getAvatarPlaceholder(Speaker speaker) {
        return AvatarLoader.with(getActivity())
                .forItem(speaker)
                .resize(Utils.dipToPixels(getActivity(), 80.0F))
                .placeholder();
    }

    @Override
    public String getItemType() {
        return "feature-item-speaker";
    }

    @Override
    public Speaker getItem() {
        return mSpeaker;
    }

    @Override
    public ItemData<Speaker> createItemData(AppStageConfig appStageConfig) {
        // Defaults used when no speakers feature in the config contains this speaker: the
        // speaker's own feature id and the fixed type "feature-speakers".
        String featureId = mSpeaker.featureId();
        String featureType = "feature-speakers";
        Speaker item = null;

        // look up the current version of the speaker and the feature that holds it
        List<SpeakersFeature> features = appStageConfig.data().getFeaturesByClass(SpeakersFeature.class);
        // The labelled break ends both loops at the first speaker with the same id, so with
        // duplicates across features the earliest feature in config order wins and supplies the
        // feature id and type.
        outer:
        for(SpeakersFeature speakersFeature : features) {
            List<Speaker> speakers = speakersFeature.speakers();
            for(Speaker speaker : speakers) {
                if(speaker.id().equals(mSpeaker.id())) {
                    item = speaker;
                    featureId = speakersFeature.id();
                    featureType = speakersFeature.type();
                    break outer;
                }
            }
        }

        // If no match is found, the speaker from the params is kept as is.
        if(item != null) {
            mSpeaker = item;
        }

        Speaker speaker = mSpeaker;
        // Maps are matched by speaker id, so they belong to the refreshed speaker as well as the
        // original one.
        List attachedMaps = Utils.findAttachedMaps(speaker.id(), appStageConfig);
        return new SpeakerItemData<>(speaker, attachedMaps, featureId, featureType);
    }

    @Override
    public void bindItem(AppStageConfig appStageConfig,
                               Speaker speaker) {

        super.bindItem(appStageConfig, speaker);

        // Without a config or a speaker there is nothing to look sessions up in, so the section is
        // hidden.
        if(speaker == null || appStageConfig == null) {
            mSessionsLayout.setVisibility(View.GONE);
        } else {
            setupSessions(appStageConfig, speaker);
        }

        // The FAB is hidden when the speaker's feature no longer exists in the config; nothing
        // here shows it again.
        if(appStageConfig != null
                && appStageConfig.data().getFeatureById(speaker.featureId()) == null) {
            mMenuFab.setVisibility(View.GONE);
        }

        // The binding is dropped when the view is destroyed, so a rebind after view recreation
        // does not keep the old listeners.
        unsubscribeOnDestroyView(mGuideActionFabController
                .bindBookmarkAndNotesButton(speaker,
                        mMenuFab,
                        getBaseActivity()));
    }



    private void setupSessions(final AppStageConfig appStageConfig, final Speaker speaker) {
        // Old rows are cleared first, so calling bindItem again does not add the sessions twice;
        // the section stays hidden until some feature has sessions.
        mSessionsLayout.removeAllViews();
        mSessionsLayout.setVisibility(View.GONE);
        final List<ScheduleFeature> scheduleFeatures = new ArrayList<>(1);

        for(Feature feature : Utils.emptyIfNull(appStageConfig.data().features())) {
            if(feature instanceof ScheduleFeature) {
                scheduleFeatures.add((ScheduleFeature) feature);
            }
        }
        // The returned lists follow scheduleFeatures by index, so featuresSessions.get(i) belongs
        // to scheduleFeatures.get(i).
        List<List<Session>> featuresSessions = fetchSpeakerSessions(speaker, scheduleFeatures);

        for (int i = 0; i < scheduleFeatures.size(); i++) {
            final ScheduleFeature feature = scheduleFeatures.get(i);
            List<Session> sessions = featuresSessions.get(i);

            // Features with no sessions for this speaker get no header at all.
            if (!sessions.isEmpty()) {
                mSessionsLayout.setVisibility(View.VISIBLE);
                addSessionsSection(feature, sessions);
                updateDescriptionExpansion();
            }
        }
    }

    /**
     * Adds one block per schedule feature: a header with the feature name, then day headers and
     * session rows in the order that sortSessionsByDay returns them.
     */
    private void addSessionsSection(final ScheduleFeature feature, List<Session> sessions) {
        TextView sectionHeader = createSectionHeader(feature.name(), mSessionsLayout);
        mSessionsLayout.addView(sectionHeader);

        // sessions interleaved with day headers
        List<Object> data = Utils.sortSessionsByDay(sessions);

        // i counts every entry, headers included, so a session's position is its index in the
        // mixed list: in [day, s1, s2, day, s3], s3 is bound at position 4.
        int i = 0;
        for (Object d : data) {
            if(d instanceof Session) {
                Session session = (Session) d;
                SessionDelegate.SessionViewHolder sessionVh = sessionDelegate
                                                                    .createSessionViewHolder(
                                                                            mSessionsLayout);
                SessionClickListener clickListener = new SessionClickListener(this, sessionVh, session);
                sessionDelegate.bindSessionViewHolder(sessionVh,
                        session,
                        i,
                        clickListener);
                mSessionsLayout.addView(sessionVh.itemView);
            } else if(d instanceof LocalDateTime) {
                LocalDateTime dateTime = (LocalDateTime) d;
                SessionsHeaderDelegate.SectionHeaderViewHolder headerVh =
                        sectionHeaderDelegate.createSessionHeaderViewHolder(mSessionsLayout);
                sectionHeaderDelegate.bindSessionHeaderViewHolder(headerVh, dateTime);
                mSessionsLayout.addView(headerVh.itemView);
            }


            i++;
        }
    }

    /**
     * Collects, for each schedule feature, the sessions across all its days whose speaker list
     * contains this speaker's id.
     */
    private List<List<Session>> fetchSpeakerSessions(final Speaker speaker,
                                                                        final List<ScheduleFeature> scheduleFeatures) {
        List<List<Session>> data = new ArrayList<>(scheduleFeatures.size());

        for(ScheduleFeature feature : scheduleFeatures) {
            List<Session> sessions = new ArrayList<>();
            // The list is added before it is filled, so even a feature with no matches gets an
            // empty entry and the indexes stay lined up with scheduleFeatures.
            data.add(sessions);

            for (Day day : feature.days()) {
                for (Session session : day.sessions()) {
                    if (session.speakers().contains(speaker.id())) {
                        sessions.add(session);
                    }
                }
            }
        }
        return data;
    }

}
