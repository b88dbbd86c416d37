/*
 * Holds the ids of profiles the user blocked in chat and, per conversation, the blocked
 * participants whose block is ignored there. It keeps both in step with the server, the loaded
 * conversations and device storage. The reducer changes state only on UPDATED, IGNORED_UPDATED,
 * RESTORED and CLEAR, and Epics turns BLOCK, UNBLOCK and IGNORE_BLOCKED into those actions. A
 * block or unblock goes to the server, and its returned blacklist is dispatched as UPDATED, which
 * then triggers a conversations reload. Each conversations update drops ignored ids that are no
 * longer blocked. The state is saved after changes and restored at start, and UserProfile.CLEAR
 * becomes CLEAR.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;
import timber.log.Timber;

/**
 * The profiles that the user blocked in the chat, and per conversation the blocked participants
 * whose block the user chose to ignore there.
 */
public class ChatBlocks {

    public static final String BLOCK = "CHAT_BLOCKS_BLOCK";
    public static final String UNBLOCK = "CHAT_BLOCKS_UNBLOCK";
    public static final String UPDATED = "CHAT_BLOCKS_UPDATED";
    public static final String IGNORE_BLOCKED = "CHAT_BLOCKS_IGNORE_BLOCKED";
    public static final String IGNORED_UPDATED = "CHAT_BLOCKS_IGNORED_UPDATED";
    public static final String CLEAR = "CHAT_BLOCKS_CLEAR";
    public static final String RESTORED = "CHAT_BLOCKS_RESTORED";

    public static class State {

        public final List<String> blockedIds;

        /**
         * Ignored blocked participant ids by conversation id.
         */
        public final Map<String, List<String>> ignored;

        @JsonCreator
        public State(@JsonProperty("blockedIds") List<String> blockedIds,
                     @JsonProperty("ignored") Map<String, List<String>> ignored) {
            this.blockedIds = blockedIds;
            this.ignored = ignored;
        }

        public List<String> blockedIds() {
            return blockedIds;
        }

        public Map<String, List<String>> ignored() {
            return ignored;
        }

        /**
         * A conversation with no entry yields an empty list rather than null, so callers and the
         * reducer can compare without a null check.
         */
        public List<String> ignored(String conversationId) {
            List<String> ids = ignored.get(conversationId);
            return ids != null ? ids : Collections.<String>emptyList();
        }
    }

    /**
     * Starts with an immutable empty list and an immutable empty map.
     */
    public static State initial() {
        return new State(Collections.<String>emptyList(), Collections.<String, List<String>>emptyMap());
    }

    @ActionCreator
    public interface ChatBlocksActions {

        /**
         * Blocks the profile (attendee id) on the server.
         */
        @ActionCreator.Action(BLOCK)
        Action block(String profileId);

        @ActionCreator.Action(UNBLOCK)
        Action unblock(String profileId);

        /**
         * The blacklist as the server returned it.
         */
        @ActionCreator.Action(UPDATED)
        Action updated(List<String> blockedIds);

        /**
         * Ignores, in the conversation, the blocks of its participants that are blocked now.
         */
        @ActionCreator.Action(IGNORE_BLOCKED)
        Action ignoreBlocked(String conversationId);

        @ActionCreator.Action(IGNORED_UPDATED)
        Action ignoredUpdated(String conversationId, List<String> ignoredIds);

        /**
         * Forgets everything, e.g. on logout.
         */
        @ActionCreator.Action(CLEAR)
        Action clear();

        /**
         * The state kept on the device, put into the state when the app starts.
         */
        @ActionCreator.Action(RESTORED)
        Action restored(State state);
    }

    public static Reducer<State> reducer() {
        return (state, action) -> {
            if (state == null) {
                state = initial();
            }
            switch (action.type) {
                case UPDATED: {
                    List<String> blockedIds = action.getValue(0);
                    // A blacklist equal to the current one keeps the same state object. Otherwise
                    // the list is copied and wrapped, so later changes to the action's list do not
                    // reach the state.
                    if (blockedIds.equals(state.blockedIds)) {
                        return state;
                    }
                    return new State(Collections.unmodifiableList(new ArrayList<>(blockedIds)),
                            state.ignored);
                }
                case IGNORED_UPDATED: {
                    String conversationId = action.getValue(0);
                    List<String> ignoredIds = action.getValue(1);
                    // For example, a current [a, b] and an action with [a, b] keep the state. An
                    // empty list removes the conversation's key instead of storing an empty entry,
                    // so the map only holds non-empty lists while ignored(id) still yields an
                    // empty one.
                    if (ignoredIds.equals(state.ignored(conversationId))) {
                        return state;
                    }
                    Map<String, List<String>> ignored = new HashMap<>(state.ignored);
                    if (ignoredIds.isEmpty()) {
                        ignored.remove(conversationId);
                    } else {
                        ignored.put(conversationId,
                                Collections.unmodifiableList(new ArrayList<>(ignoredIds)));
                    }
                    return new State(state.blockedIds, Collections.unmodifiableMap(ignored));
                }
                case RESTORED: {
                    State restored = action.getValue(0);
                    // A stored state is taken only while the current one is still empty, so blocks
                    // that arrived earlier from the server are not overwritten. A stored state
                    // with either field null is dropped, and an accepted one is used as it is,
                    // without a copy.
                    if (!state.blockedIds.isEmpty() || !state.ignored.isEmpty()
                            || restored.blockedIds == null || restored.ignored == null) {
                        return state;
                    }
                    return restored;
                }
                case CLEAR:
                    // Returns the same instance when already empty, so no new state object is
                    // produced.
                    return state.blockedIds.isEmpty() && state.ignored.isEmpty() ? state : initial();
                default:
                    return state;
            }
        };
    }

    /**
     * Ids of the conversation's participants who are blocked now.
     */
    public static List<String> blockedParticipants(Conversation conversation) {
        List<String> ids = new ArrayList<>();
        for (ChatParticipant participant : conversation.participants()) {
            if (participant.blocked()) {
                ids.add(participant.id());
            }
        }
        return ids;
    }

    @Module
    public static class Epics {

        /**
         * One action creator instance serves all the epics of this module.
         */
        private final ChatBlocksActions actions = Actions.from(ChatBlocksActions.class);

        @Provides
        @IntoSet
        public GlobalAppEpic block(RpcApi rpcApi) {
            // concatMap sends blocks one at a time, in order, and the server's returned blacklist
            // becomes UPDATED. A failure is logged and dispatches nothing, so the state keeps its
            // old list.
            return (actionStream, store) -> actionStream
                    .filter(action -> BLOCK.equals(action.type))
                    .concatMap(action -> rpcApi.chatBlock(action.<String>getValue(0))
                            .<Object>map(response -> actions.updated(response.blockedIds()))
                            .onErrorResumeNext(throwable -> {
                                Timber.w(throwable, "profile was not blocked");
                                return Observable.empty();
                            }));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic unblock(RpcApi rpcApi) {
            return (actionStream, store) -> actionStream
                    .filter(action -> UNBLOCK.equals(action.type))
                    .concatMap(action -> rpcApi.chatUnblock(action.<String>getValue(0))
                            .<Object>map(response -> actions.updated(response.blockedIds()))
                            .onErrorResumeNext(throwable -> {
                                Timber.w(throwable, "profile was not unblocked");
                                return Observable.empty();
                            }));
        }

        /**
         * The participants of the conversations carry their blocked flags, so they are loaded
         * again after the blacklist changed.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic updated() {
            // The action creator is built once, when Dagger provides the epic.
            Conversations.ConversationsActions conversationsActions =
                    Actions.from(Conversations.ConversationsActions.class);
            // Every UPDATED causes a reload, even one whose list equals the current state and
            // leaves the reducer's state unchanged.
            return (actionStream, store) -> actionStream
                    .filter(action -> UPDATED.equals(action.type))
                    .map(action -> conversationsActions.reload());
        }

        /**
         * Keeps the ignored ids of a conversation to those of its participants still blocked.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic updateIgnoredProfiles() {
            // For each conversation with ignored ids, keeps only those ids whose participants are
            // still blocked, in their stored order. For example, ignored [a, b] with blocked [b,
            // c] dispatches ignoredUpdated(id, [b]). A conversation missing from the state gets an
            // empty list, which the reducer turns into removing its entry. Nothing is dispatched
            // for entries that do not change.
            return (actionStream, store) -> actionStream
                    .filter(action -> Conversations.UPDATED.equals(action.type)
                            || Conversations.LIST_UPDATED.equals(action.type))
                    .flatMap(action -> {
                        List<Object> result = new ArrayList<>();
                        GlobalAppState state = store.getState();
                        Map<String, List<String>> ignored = state.chatBlocks().ignored();
                        for (Map.Entry<String, List<String>> entry : ignored.entrySet()) {
                            Conversation conversation = state.conversations().conversation(entry.getKey());
                            List<String> stillBlocked = new ArrayList<>();
                            if (conversation != null) {
                                List<String> blocked = blockedParticipants(conversation);
                                for (String id : entry.getValue()) {
                                    if (blocked.contains(id)) {
                                        stillBlocked.add(id);
                                    }
                                }
                            }
                            if (!stillBlocked.equals(entry.getValue())) {
                                result.add(actions.ignoredUpdated(entry.getKey(), stillBlocked));
                            }
                        }
                        return Observable.from(result);
                    });
        }

        @Provides
        @IntoSet
        public GlobalAppEpic ignoreBlacklistProfiles() {
            // Ignores the blocks of the participants blocked at this moment, and dispatches
            // nothing when the conversation is not in the state.
            return (actionStream, store) -> actionStream
                    .filter(action -> IGNORE_BLOCKED.equals(action.type))
                    .flatMap(action -> {
                        String conversationId = action.getValue(0);
                        Conversation conversation = store.getState().conversations()
                                .conversation(conversationId);
                        if (conversation == null) {
                            return Observable.empty();
                        }
                        return Observable.<Object>just(actions.ignoredUpdated(conversationId,
                                blockedParticipants(conversation)));
                    });
        }

        /**
         * Puts the kept blacklist and ignored blocks into the state when the app starts, and keeps
         * them whenever they change.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic onBlacklistUpdated(Persister persister) {
            // The starting value is read when the epic function is called. State does not override
            // equals, so distinctUntilChanged compares instances. Because the reducer returns the
            // same instance for no-op actions, saves follow only real changes, and skip(1) avoids
            // a save at start. The load dispatches RESTORED for any non-null stored state, and the
            // reducer may still refuse it.
            return (actionStream, store) -> Observable.merge(
                    actionStream
                            .map(action -> store.getState().chatBlocks())
                            .startWith(store.getState().chatBlocks())
                            .distinctUntilChanged()
                            .skip(1)
                            .doOnNext(state -> persister.save(StorageKeys.CHAT_BLOCKS, state))
                            .ignoreElements()
                            .cast(Object.class),
                    Observable.fromCallable(() -> persister.load(StorageKeys.CHAT_BLOCKS, State.class))
                            .filter(state -> state != null)
                            .map(state -> (Object) actions.restored(state)));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic onGlobalClear() {
            // A global clear becomes CLEAR, and the resulting empty state is then saved by
            // onBlacklistUpdated.
            return (actionStream, store) -> actionStream
                    .filter(action -> UserProfile.CLEAR.equals(action.type))
                    .map(action -> actions.clear());
        }
    }
}
