/*
 * Keeps, for each event id, the set of chat permission strings the server grants the user. An
 * UPDATE action reaches the epic in Epics, which calls the RPC for that event and dispatches
 * UPDATED with the answer. The reducer then stores that event's set in a new unmodifiable map, and
 * readers ask State.permissions for one event.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;
import timber.log.Timber;

/**
 * What the user may do in the chat of each event (e.g. start a direct conversation).
 */
public class ChatPermissions {

    /**
     * Request type: the reducer has no case for it, so only the epic reacts.
     */
    public static final String UPDATE = "CHAT_PERMISSIONS_UPDATE";
    /**
     * Carries the event id and the server's answer; this is the only type on which the reducer
     * changes the state.
     */
    public static final String UPDATED = "CHAT_PERMISSIONS_UPDATED";

    public static class State {

        /**
         * The event permissions by event id.
         */
        public final Map<String, Set<String>> permissions;

        public State(Map<String, Set<String>> permissions) {
            this.permissions = permissions;
        }

        /**
         * The permissions in the event, empty while none are known.
         */
        public Set<String> permissions(String eventId) {
            Set<String> eventPermissions = permissions.get(eventId);
            return eventPermissions != null ? eventPermissions : Collections.<String>emptySet();
        }
    }

    /**
     * No event is known yet; the reducer also starts from this when it gets a null state.
     */
    public static State initial() {
        return new State(Collections.<String, Set<String>>emptyMap());
    }

    @ActionCreator
    public interface ChatPermissionsActions {

        /**
         * Loads the user's chat permissions in the event from the server.
         */
        @ActionCreator.Action(UPDATE)
        Action update(String eventId);

        @ActionCreator.Action(UPDATED)
        Action updated(String eventId, MessagingPermissions permissions);
    }

    public static Reducer<State> reducer() {
        return (state, action) -> {
            if (state == null) {
                state = initial();
            }
            switch (action.type) {
                case UPDATED: {
                    // Arguments are read by position, in the order of updated(eventId,
                    // permissions).
                    String eventId = action.getValue(0);
                    MessagingPermissions permissions = action.getValue(1);
                    Set<String> eventPermissions = permissions.event();
                    // The same set is already stored, so the same State instance is returned and a
                    // repeated answer makes no new state object.
                    if (eventPermissions.equals(state.permissions.get(eventId))) {
                        return state;
                    }
                    // The stored map is never changed in place: a copy gets the new entry and is
                    // wrapped unmodifiable, so a State read earlier keeps its contents.
                    Map<String, Set<String>> map = new HashMap<>(state.permissions);
                    map.put(eventId, eventPermissions);
                    return new State(Collections.unmodifiableMap(map));
                }
                default:
                    return state;
            }
        };
    }

    @Module
    public static class Epics {

        /**
         * A failed request keeps the permissions known before.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic update(RpcApi rpcApi) {
            ChatPermissionsActions actions = Actions.from(ChatPermissionsActions.class);
            return (actionStream, store) -> actionStream
                    .filter(action -> UPDATE.equals(action.type))
                    .flatMap(action -> {
                        String eventId = action.getValue(0);
                        // flatMap lets requests for different events run at the same time, and
                        // each answer is tagged with the event id it was asked for.
                        return rpcApi.chatPermissions(eventId)
                                .<Object>map(permissions -> actions.updated(eventId, permissions))
                                .onErrorResumeNext(throwable -> {
                                    // The error is swallowed inside the inner stream, so the
                                    // epic's outer stream does not end and later UPDATE actions
                                    // are still handled.
                                    Timber.w(throwable, "chat permissions were not loaded");
                                    return Observable.empty();
                                });
                    });
        }
    }
}
