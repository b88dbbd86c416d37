/*
 * Sets or cancels reminder alarms for the bookmarked sessions of one event.
 * updateReminderNotifications takes the current state from the config and briefcase cursors and
 * keeps the ScheduleBriefcase entries whose event id equals mBriefcaseEventId. For each entry it
 * finds the bookmarked session and its time zone in the config's schedule features, then calls
 * ReminderReceiver to cancel or set that session's alarm. The fields must be injected before the
 * call; the returned Subscription is empty when no config is loaded yet.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import android.util.Pair;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.receivers.ReminderReceiver;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class ReminderHelper {

    /**
     * Compared with each briefcase's event id to decide whether setAlarm receives an event id.
     */
    @AppId
    public String mAppId;
    @BriefcaseEventId
    public String mBriefcaseEventId;
    /**
     * Both cursors are read once per call, so the work uses the state as it was when the call
     * started.
     */
    public Cursor<AppConfigs.State> appConfigCursor;
    public Cursor<Briefcases.State> briefcaseCursor;
    public Context appContext;

    public Subscription updateReminderNotifications() {
        // Searches every ScheduleFeature's days for a session with the given id and returns the
        // first match. It pairs the session with the feature's time zone, and UTC is the fallback
        // value given to errorSafeResult. It returns null when no session matches.
        final Func2<ConfigDetails, String, Pair<Session, ZoneId>> sessionLookupFunc =
                new Func2<ConfigDetails, String, Pair<Session, ZoneId>>() {
                    @Override
                    public Pair<Session, ZoneId> call(ConfigDetails configDetails, String sessionId) {
                        ZoneId zoneId;

                        for (ScheduleFeature feature : configDetails.getFeaturesByClass(ScheduleFeature.class)) {
                            // Features without days are skipped rather than failing the search.
                            if (feature.days() == null) {
                                continue;
                            }
                            for (Day day : feature.days()) {
                                for (Session session : day.sessions()) {
                                    if (session.id().equals(sessionId)) {
                                        zoneId = Utils.errorSafeResult(
                                                () -> ZoneId.of(feature.settings().timeZone()),
                                                ZoneId.of("UTC"));

                                        return Pair.create(session, zoneId);
                                    }
                                }
                            }
                        }

                        return null;
                    }
                };
        final AppStageConfig appConfig = appConfigCursor.getState().appConfig();
        // With no config there is nothing to look up, so no alarm is set or cancelled.
        if (appConfig == null) {
            return Subscriptions.empty();
        }
        return Observable
                .from(briefcaseCursor.getState().briefcases())
                .ofType(ScheduleBriefcase.class)
                .filter(new Func1<ScheduleBriefcase, Boolean>() {
                    @Override
                    public Boolean call(ScheduleBriefcase scheduleBriefcase) {
                        return scheduleBriefcase.getEventId().equals(mBriefcaseEventId);
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Func1<ScheduleBriefcase, Pair<Pair<Session, ZoneId>, ScheduleBriefcase>>() {
                    @Override
                    public Pair<Pair<Session, ZoneId>, ScheduleBriefcase> call(ScheduleBriefcase scheduleBriefcase) {
                        // Runs on an io scheduler thread because of the observeOn above, so the
                        // config search and alarm calls happen off the caller's thread.
                        return Pair.create(sessionLookupFunc.call(appConfig.data(), scheduleBriefcase.getTargetId()), scheduleBriefcase);
                    }
                })
                .filter(new Func1<Pair<Pair<Session, ZoneId>, ScheduleBriefcase>, Boolean>() {
                    @Override
                    public Boolean call(Pair<Pair<Session, ZoneId>, ScheduleBriefcase> pair) {
                        // Bookmarks whose session is not in the config are dropped; their alarms
                        // are neither set nor cancelled.
                        return pair.first != null;
                    }
                })
                .subscribe(new Action1<Pair<Pair<Session, ZoneId>, ScheduleBriefcase>>() {
                    @Override
                    public void call(Pair<Pair<Session, ZoneId>, ScheduleBriefcase> pair) {
                        final Session session = pair.first.first;
                        final ZoneId zoneId = pair.first.second;

                        final ScheduleBriefcase briefcase = pair.second;

                        // The session's start time is read in the feature's time zone, for example
                        // UTC when the zone could not be parsed.
                        ZonedDateTime sessionDate = ZonedDateTime.of(session.startTime(), zoneId);

                        // A hidden briefcase or a reminder value of 0 means no alarm is wanted, so
                        // any alarm already set is cancelled, keyed by the session id.
                        if (briefcase.isBriefcaseHidden() || briefcase.attrs().reminder() == 0) { // Cancel reminder
                            ReminderReceiver.cancel(appContext, briefcase.getTargetId());
                            Timber.d("reminder canceled for session %s", briefcase.getTargetId());
                        } else {
                            // Passes null when the briefcase belongs to the app's own id and
                            // passes the event id otherwise; with mAppId "x", an event "x" gives
                            // null and an event "y" gives "y".
                            String eventId = mAppId.equals(briefcase.getEventId()) ? null : briefcase.getEventId();
                            ReminderReceiver.setAlarm(appContext, mAppId, eventId, session, sessionDate, briefcase.attrs().reminder());
                            Timber.d("reminder created for session %s", briefcase.getTargetId());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // An error is logged and ends the stream, so briefcases after the failing
                        // one are not handled in this call.
                        Timber.e(e, "Error while updating reminders");
                    }
                });
    }

}
