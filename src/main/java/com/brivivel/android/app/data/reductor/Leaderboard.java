/*
 * Keeps the leaderboard attendees with a loading flag and the last error, and fetches them from
 * RpcApi. A RELOAD makes the reducer set loading and clear the error while keeping the current
 * attendees. The epic answers the same RELOAD by calling rpcApi.leaderboard() and emits either
 * LOADED with the response items or ERROR with the throwable. The reducer then folds that result
 * back into a new State. Because the epic uses switchMap, only the result of the latest reload is
 * turned into an action.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.Collections;
import java.util.List;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * The leaderboard of the event: its attendees by score, as the server ranks them.
 */
public class Leaderboard {

    /**
     * The reducer's switch and the epic's filter match on these exact strings.
     */
    public static final String RELOAD = "LEADERBOARD_RELOAD";
    public static final String LOADED = "LEADERBOARD_LOADED";
    public static final String ERROR = "LEADERBOARD_ERROR";

    /**
     * error is non-null only after an ERROR, until the next RELOAD or LOADED clears it.
     */
    public static class State {

        public final List<LeaderboardAttendee> attendees;
        public final boolean loading;
        public final Throwable error;

        public State(List<LeaderboardAttendee> attendees, boolean loading, Throwable error) {
            this.attendees = attendees;
            this.loading = loading;
            this.error = error;
        }

        public List<LeaderboardAttendee> attendees() {
            return attendees;
        }

        public boolean loading() {
            return loading;
        }

        public Throwable error() {
            return error;
        }
    }

    public static State initial() {
        return new State(Collections.<LeaderboardAttendee>emptyList(), false, null);
    }

    @ActionCreator
    public interface LeaderboardActions {

        /**
         * Loads the leaderboard from the server.
         */
        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(LOADED)
        Action loaded(List<LeaderboardAttendee> attendees);

        @ActionCreator.Action(ERROR)
        Action error(Throwable error);
    }

    public static Reducer<State> reducer() {
        return (state, action) -> {
            if (state == null) {
                state = initial();
            }
            // action.type must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (action.type) {
                case RELOAD:
                    // The old list stays, so attendees such as [A, B] remain visible while loading
                    // is true.
                    return new State(state.attendees, true, null);
                case LOADED:
                    List<LeaderboardAttendee> attendees = action.getValue(0);
                    // A null item list becomes an empty list, which keeps attendees non-null.
                    return new State(attendees != null ? attendees
                            : Collections.<LeaderboardAttendee>emptyList(), false, null);
                case ERROR:
                    // On failure, loading ends and the previous attendees are kept alongside the
                    // error.
                    return new State(state.attendees, false, action.getValue(0));
                default:
                    return state;
            }
        };
    }

    @Module
    public static class LeaderboardEpics {

        /**
         * On each reload the leaderboard is fetched again; a newer reload drops the older request.
         */
        @Provides
        @IntoSet
        public AppStageEpic reload(RpcApi rpcApi) {
            LeaderboardActions actions = Actions.from(LeaderboardActions.class);
            // onErrorReturn sits inside switchMap, so one failed request becomes an ERROR action
            // instead of ending the outer stream and stopping later reloads.
            return (actionStream, store) -> actionStream
                    .filter(action -> RELOAD.equals(action.type))
                    .switchMap(action -> rpcApi.leaderboard()
                            .<Object>map(response -> actions.loaded(response.items))
                            .onErrorReturn(actions::error));
        }
    }
}
