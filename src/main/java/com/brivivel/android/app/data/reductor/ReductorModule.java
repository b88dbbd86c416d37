/*
 * Connects one app stage, named by an appId and an eventId, to the single app-wide store. The
 * stage cursor picks the stage's state out of GlobalAppState by a key built from the two ids. The
 * slice cursors are mapped from it, or straight from the global cursor, all through map. The stage
 * dispatcher tags plain actions with the same ids by wrapping them in a StageAction before passing
 * them to the app-wide dispatcher.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Cancelable;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.StateChangeListener;

import java.util.concurrent.atomic.AtomicReference;

import dagger.Module;
import dagger.Provides;

import rx.functions.Func1;

/**
 * The state of one app stage: its cursor and dispatcher over the app-wide store, and the cursors
 * of its slices.
 */
@Module
public class ReductorModule {

    /**
     * The stage's state inside the app-wide state.
     */
    @AppStageScope
    @Provides
    public Cursor<AppStageState> provideAppStateCursor(@AppId String appId,
                                                       @EventId String eventId,
                                                       Cursor<GlobalAppState> metaStateCursor) {
        // The key is computed once, when the cursor is provided, rather than on every read.
        final String key = AppStageState.key(appId, eventId);
        return map(metaStateCursor, state -> state.appStage(key));
    }

    /**
     * Dispatches to the app-wide store; each action goes as a {@link AppStageState.StageAction}
     * of this stage.
     */
    @AppStageScope
    @Provides
    public Dispatcher provideDispatcher(@AppId final String appId,
                                        @EventId final String eventId,
                                        final Dispatcher dispatcher) {
        // Objects that are not an Action pass through unwrapped, and so do actions already wrapped
        // as StageAction, so an action is never wrapped twice.
        return action -> {
            if (action instanceof Action && !(action instanceof AppStageState.StageAction)) {
                // This dispatcher is the injected outer one, not the lambda being returned, so
                // there is no recursion.
                dispatcher.dispatch(new AppStageState.StageAction(appId, eventId, (Action) action));
            } else {
                dispatcher.dispatch(action);
            }
        };
    }

    /**
     * The slice cursors are unscoped, so each injection builds a new mapping cursor over the stage
     * cursor.
     */
    @Provides
    public Cursor<AppConfigs.State> appConfigCursor(Cursor<AppStageState> cursor) {
        return map(cursor, AppStageState::appConfigs);
    }

    @Provides
    public Cursor<AppSettings.State> settingsCursor(Cursor<AppStageState> cursor) {
        return map(cursor, AppStageState::appSettings);
    }

    @Provides
    public Cursor<HubSettings> hubSettingsCursor(Cursor<AppSettings.State> cursor) {
        return map(cursor, AppSettings.State::settings);
    }

    @Provides
    public Cursor<AppNavigation.State> navigationCursor(Cursor<AppStageState> cursor) {
        return map(cursor, AppStageState::appNavigation);
    }

    @Provides
    public Cursor<Attendees.State> attendeesCursor(Cursor<AppStageState> cursor) {
        return map(cursor, AppStageState::attendees);
    }

    @Provides
    public Cursor<Leaderboard.State> leaderboardCursor(Cursor<AppStageState> cursor) {
        return map(cursor, AppStageState::leaderboard);
    }

    @Provides
    public Cursor<UserAttendee.State> userAttendeeCursor(Cursor<AppStageState> cursor) {
        return map(cursor, AppStageState::userAttendee);
    }

    /**
     * These cursors read GlobalAppState directly, so they are the same for every stage.
     */
    @Provides
    public Cursor<AppearanceSettings.State> appAppearanceState(Cursor<GlobalAppState> cursor) {
        return map(cursor, GlobalAppState::appearanceSettings);
    }

    @Provides
    public Cursor<AppearanceSettings.Colors> appColorsCursor(Cursor<AppearanceSettings.State> cursor) {
        return map(cursor, AppearanceSettings.State::colors);
    }

    @Provides
    public Cursor<Briefcases.State> briefcasesCursor(Cursor<GlobalAppState> cursor) {
        return map(cursor, GlobalAppState::briefcases);
    }

    /**
     * A cursor over a part of another cursor's state. Its listeners hear of a change only when
     * the part is another object than the one they were last given.
     */
    public static <S, T> Cursor<T> map(final Cursor<S> cursor, final Func1<S, T> mapper) {
        return new Cursor<T>() {
            @Override
            public T getState() {
                // Nothing is cached: every read applies the mapper to the upstream's current
                // state.
                return mapper.call(cursor.getState());
            }

            @Override
            public Cancelable subscribe(final StateChangeListener<T> listener) {
                // last is seeded at subscription time, so the first upstream change notifies only
                // if the part differs from the part at that moment.
                final AtomicReference<T> last = new AtomicReference<>(getState());
                // The returned Cancelable is the upstream's, so cancelling it detaches this
                // wrapping listener.
                return cursor.subscribe(state -> {
                    T part = mapper.call(state);
                    // The test compares identity, not equals, and getAndSet records the new part
                    // in the same step. For example, if only the leaderboard changes, appConfigs
                    // returns the same object and its listeners stay silent, while a new object
                    // that is equal by value still notifies.
                    if (last.getAndSet(part) != part) {
                        listener.onStateChanged(part);
                    }
                });
            }
        };
    }
}
