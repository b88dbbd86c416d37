package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import java.util.Set;

/**
 * The state of one app stage (the app or one of its events). The stages live in the app-wide
 * state, each under its {@link #key(String, String)}; the actions dispatched through a stage's
 * dispatcher reach it as {@link StageAction}s.
 */
public class AppStageState {

    /**
     * Runs a stage's epics on the app-wide store: values are the app id, the event id and the
     * {@code Set<AppStageEpic>}. A second one for the same stage replaces the epics of the first.
     */
    public static final String ATTACH_EPICS = "APP_STAGE_ATTACH_EPICS";

    /**
     * Every stage starts from this one object; the slice states have final fields, and the
     * reducers shown build new states instead of changing them.
     */
    private static final AppStageState INITIAL = new AppStageState(
            AppConfigs.initial(),
            AppSettings.initial(),
            AppNavigation.initial(),
            Attendees.initial(),
            Leaderboard.initial(),
            UserAttendee.initial());

    public final AppConfigs.State appConfigs;
    public final AppSettings.State appSettings;
    public final AppNavigation.State appNavigation;
    public final Attendees.State attendees;
    public final Leaderboard.State leaderboard;
    public final UserAttendee.State userAttendee;

    public AppStageState(AppConfigs.State appConfigs,
                         AppSettings.State appSettings,
                         AppNavigation.State appNavigation,
                         Attendees.State attendees,
                         Leaderboard.State leaderboard,
                         UserAttendee.State userAttendee) {
        this.appConfigs = appConfigs;
        this.appSettings = appSettings;
        this.appNavigation = appNavigation;
        this.attendees = attendees;
        this.leaderboard = leaderboard;
        this.userAttendee = userAttendee;
    }

    public AppConfigs.State appConfigs() {
        return appConfigs;
    }

    public AppSettings.State appSettings() {
        return appSettings;
    }

    public AppNavigation.State appNavigation() {
        return appNavigation;
    }

    public Attendees.State attendees() {
        return attendees;
    }

    public Leaderboard.State leaderboard() {
        return leaderboard;
    }

    public UserAttendee.State userAttendee() {
        return userAttendee;
    }

    /**
     * The state of a stage that nothing has changed yet; always the same object.
     */
    public static AppStageState initial() {
        return INITIAL;
    }

    /**
     * Runs the action through each slice's reducer; the same state comes back when no slice
     * changed.
     */
    public static Reducer<AppStageState> reducer() {
        final Reducer<AppConfigs.State> appConfigsReducer = AppConfigs.reducer();
        final Reducer<AppSettings.State> appSettingsReducer = AppSettings.reducer();
        final Reducer<AppNavigation.State> appNavigationReducer = AppNavigation.reducer();
        final Reducer<Attendees.State> attendeesReducer = Attendees.reducer();
        final Reducer<Leaderboard.State> leaderboardReducer = Leaderboard.reducer();
        final Reducer<UserAttendee.State> userAttendeeReducer = UserAttendee.reducer();
        return (state, action) -> {
            if (state == null) {
                state = initial();
            }
            // Every slice sees every action, and a slice signals "no change" by returning the very
            // object it was given.
            AppConfigs.State appConfigs = appConfigsReducer.reduce(state.appConfigs, action);
            AppSettings.State appSettings = appSettingsReducer.reduce(state.appSettings, action);
            AppNavigation.State appNavigation = appNavigationReducer.reduce(state.appNavigation, action);
            Attendees.State attendees = attendeesReducer.reduce(state.attendees, action);
            Leaderboard.State leaderboard = leaderboardReducer.reduce(state.leaderboard, action);
            UserAttendee.State userAttendee = userAttendeeReducer.reduce(state.userAttendee, action);
            // Identity, not equals, is compared: returning the same state lets cursors see that
            // nothing changed.
            if (appConfigs == state.appConfigs
                    && appSettings == state.appSettings
                    && appNavigation == state.appNavigation
                    && attendees == state.attendees
                    && leaderboard == state.leaderboard
                    && userAttendee == state.userAttendee) {
                return state;
            }
            return new AppStageState(appConfigs, appSettings, appNavigation, attendees, leaderboard, userAttendee);
        };
    }

    /**
     * The key of a stage in the app-wide state. The event id is null for the app itself.
     */
    public static String key(String appId, String eventId) {
        // E.g. ("app1", "ev7") gives "app1/ev7", and ("app1", null) gives "app1/null", which
        // AppConfigs.eventId reads back as null.
        return appId + "/" + eventId;
    }

    /**
     * The action that runs the stage's epics; dispatch it to the app-wide store once the stage's
     * component exists.
     */
    public static Action attachEpics(String appId, String eventId, Set<AppStageEpic> epics) {
        // The values stay in this order, because metaEpic reads them as getValue(0), (1) and (2).
        return Action.create(ATTACH_EPICS, appId, eventId, epics);
    }

    /**
     * An action dispatched to one stage. It keeps the type and values of the action it wraps, so
     * the app-wide reducers and epics see it as that action, while only the named stage reduces
     * it.
     */
    public static class StageAction extends Action {

        public final String appId;
        /**
         * Null for the stage of the app itself.
         */
        public final String eventId;
        public final String stageKey;

        public StageAction(String appId, String eventId, Action action) {
            // Same type and values, so filters on the type and getValue calls work as on the
            // wrapped action.
            super(action.type, action.values);
            this.appId = appId;
            this.eventId = eventId;
            // Built once here, so every stage filter compares a single string.
            this.stageKey = key(appId, eventId);
        }
    }
}
