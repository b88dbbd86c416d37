/*
 * Keeps each opened conversation's messages, paging cursors and loading flags, plus the id of the
 * conversation on screen. A load request first sets a loading flag in the reducer; the matching
 * epic then calls the server and dispatches a *_LOADED or LOAD_FAILED action, whose case merges
 * the page and clears the flag. merge keeps server messages unique by id and sorted by creation
 * time, with the unsent messages after them. Types that this reducer does not handle go to
 * MessageManagement's reducer, so both classes work on one slice. The epics read the store's state
 * after the reducer has handled an action, and the loadPrevious epic depends on the flag the
 * reducer set.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;
import timber.log.Timber;

/**
 * The messages of the conversations that the user opened, and which conversation is on screen.
 */
public class Messages {

    /**
     * Every type here must differ from those in MessageManagement, because both reducers share one
     * switch chain.
     */
    public static final String RELOAD = "MESSAGES_RELOAD";
    public static final String RELOADED = "MESSAGES_RELOADED";
    public static final String LOAD_NEW = "MESSAGES_LOAD_NEW";
    public static final String NEW_LOADED = "MESSAGES_NEW_LOADED";
    public static final String LOAD_PREVIOUS = "MESSAGES_LOAD_PREVIOUS";
    public static final String PREVIOUS_LOADED = "MESSAGES_PREVIOUS_LOADED";
    public static final String LOAD_FAILED = "MESSAGES_LOAD_FAILED";
    public static final String MARK_READ = "MESSAGES_MARK_READ";
    public static final String MARK_ACTIVE = "MESSAGES_MARK_ACTIVE";
    public static final String CONVERSATION_REMOVED = "MESSAGES_CONVERSATION_REMOVED";
    public static final String CLEAR = "MESSAGES_CLEAR";
    public static final String RESTORED = "MESSAGES_RESTORED";

    /**
     * Immutable. Every change returns a new State, or this one when with finds nothing to change.
     */
    public static class State {

        /**
         * The messages by conversation id.
         */
        public final Map<String, ConversationState> conversations;

        /**
         * The conversation on screen, or null.
         */
        public final String activeConversationId;

        /**
         * The map is not copied; callers pass unmodifiable maps.
         */
        public State(Map<String, ConversationState> conversations, String activeConversationId) {
            this.conversations = conversations;
            this.activeConversationId = activeConversationId;
        }

        public Map<String, ConversationState> conversations() {
            return conversations;
        }

        public String activeConversationId() {
            return activeConversationId;
        }

        /**
         * The state of the conversation's messages, empty while none are loaded.
         */
        public ConversationState conversation(String conversationId) {
            // A missing conversation yields a fresh empty state that is not stored.
            ConversationState state = conversations.get(conversationId);
            return state != null ? state : ConversationState.empty();
        }

        public List<Message> messages(String conversationId) {
            return conversation(conversationId).messages();
        }

        public State with(String conversationId, ConversationState state) {
            // The comparison uses ConversationState's equals, so a rebuilt but equal conversation
            // keeps this State, and GlobalAppState's == check sees no change. A key without an
            // entry never compares equal (null), so any action on an unknown conversation, even
            // LOAD_FAILED, adds an entry for it.
            if (state.equals(conversations.get(conversationId))) {
                return this;
            }
            // The map is copied so that the previous State's map is left as it was.
            Map<String, ConversationState> map = new HashMap<>(conversations);
            map.put(conversationId, state);
            return new State(Collections.unmodifiableMap(map), activeConversationId);
        }
    }

    public static State initial() {
        // No conversations are held and none is on screen (null).
        return new State(Collections.<String, ConversationState>emptyMap(), null);
    }

    /**
     * The kept messages as the state holds them after a restart: nothing is loading, and a
     * message that was being sent failed.
     */
    public static Map<String, ConversationState> restored(Map<String, ConversationState> saved) {
        Map<String, ConversationState> map = new HashMap<>();
        for (Map.Entry<String, ConversationState> entry : saved.entrySet()) {
            List<Message> messages = new ArrayList<>();
            for (Message message : entry.getValue().messages()) {
                // No send is in flight after a restart, so a message saved as CREATED or SENDING
                // comes back as FAILED. Every other status is kept.
                boolean unsent = message.status() == Message.Status.CREATED
                        || message.status() == Message.Status.SENDING;
                messages.add(unsent ? message.withStatus(Message.Status.FAILED) : message);
            }
            // The view state is reset to idle so that no loading flag survives the restart.
            map.put(entry.getKey(), entry.getValue().withMessages(Collections.unmodifiableList(messages))
                    .withViewState(ConversationState.ViewState.idle()));
        }
        return Collections.unmodifiableMap(map);
    }

    @ActionCreator
    public interface MessagesActions {

        /**
         * Loads the newest page of the conversation's messages in place of those held.
         */
        @ActionCreator.Action(RELOAD)
        Action reload(String conversationId);

        @ActionCreator.Action(RELOADED)
        Action reloaded(String conversationId, ChatMessagesResponse response);

        /**
         * Loads the newest page and adds its messages to those held.
         */
        @ActionCreator.Action(LOAD_NEW)
        Action loadNew(String conversationId);

        @ActionCreator.Action(NEW_LOADED)
        Action newLoaded(String conversationId, ChatMessagesResponse response);

        /**
         * Loads the page before the oldest message held.
         */
        @ActionCreator.Action(LOAD_PREVIOUS)
        Action loadPrevious(String conversationId);

        @ActionCreator.Action(PREVIOUS_LOADED)
        Action previousLoaded(String conversationId, ChatMessagesResponse response);

        @ActionCreator.Action(LOAD_FAILED)
        Action loadFailed(String conversationId, Throwable throwable);

        /**
         * Tells the server that the user read the conversation up to its last message.
         */
        @ActionCreator.Action(MARK_READ)
        Action markRead(String conversationId);

        /**
         * Sets the conversation on screen; null when none is.
         */
        @ActionCreator.Action(MARK_ACTIVE)
        Action markActive(String conversationId);

        @ActionCreator.Action(CONVERSATION_REMOVED)
        Action conversationRemoved(String conversationId);

        /**
         * Forgets all messages, e.g. on logout.
         */
        @ActionCreator.Action(CLEAR)
        Action clear();

        /**
         * The messages kept on the device (see {@link MessageCaching}), put into the state when
         * the app starts.
         */
        @ActionCreator.Action(RESTORED)
        Action restored(Map<String, ConversationState> conversations);
    }

    /**
     * The MessageManagement reducer is built once here and reused for every action.
     */
    public static Reducer<State> reducer() {
        Reducer<State> management = MessageManagement.reducer();
        return (state, action) -> {
            // Null is replaced before any delegation, so MessageManagement's reducer never sees a
            // null state.
            if (state == null) {
                state = initial();
            }
            switch (action.type) {
                // Both types only set loading to true and keep loadingPrevious; the fetch itself
                // is done by the epics.
                case RELOAD:
                case LOAD_NEW: {
                    ConversationState conversation = state.conversation(action.getValue(0));
                    return state.with(action.getValue(0), conversation.withViewState(
                            ConversationState.ViewState.create(true, conversation.viewState().loadingPrevious())));
                }
                case LOAD_PREVIOUS: {
                    ConversationState conversation = state.conversation(action.getValue(0));
                    // With no older page or no cursor, the state stays unchanged and
                    // loadingPrevious stays false. The loadPreviousMessages epic then finds the
                    // flag false and skips the fetch.
                    if (!conversation.hasPrevious() || conversation.previousCursor() == null) {
                        return state;
                    }
                    return state.with(action.getValue(0), conversation.withViewState(
                            ConversationState.ViewState.create(conversation.viewState().loading(), true)));
                }
                case RELOADED: {
                    ChatMessagesResponse response = action.getValue(1);
                    ConversationState conversation = state.conversation(action.getValue(0));
                    // The held server messages are dropped, and only the unsent ones are kept
                    // alongside the new page. The page's cursor and hasNext become the
                    // conversation's previousCursor and hasPrevious (the 2nd and 3rd arguments of
                    // create).
                    List<Message> messages = merge(unsent(conversation.messages()), pageMessages(response));
                    return state.with(action.getValue(0), ConversationState.create(messages,
                            response.nextPageCursor, response.hasNext,
                            ConversationState.ViewState.create(false, conversation.viewState().loadingPrevious())));
                }
                case NEW_LOADED: {
                    ChatMessagesResponse response = action.getValue(1);
                    ConversationState conversation = state.conversation(action.getValue(0));
                    List<Message> messages = merge(conversation.messages(), pageMessages(response));
                    // With no server message held, the newest page is the first one, and its
                    // cursor becomes the pointer to older messages. Otherwise the older cursor is
                    // kept, since the new page covers only the newest messages. For example, held
                    // [A (on server), B (SENDING)]: lastMessageId is A, so first is false and the
                    // cursors are kept.
                    boolean first = lastMessageId(conversation.messages()) == null;
                    return state.with(action.getValue(0), ConversationState.create(messages,
                            first ? response.nextPageCursor : conversation.previousCursor(),
                            first ? response.hasNext : conversation.hasPrevious(),
                            ConversationState.ViewState.create(false, conversation.viewState().loadingPrevious())));
                }
                case PREVIOUS_LOADED: {
                    ChatMessagesResponse response = action.getValue(1);
                    ConversationState conversation = state.conversation(action.getValue(0));
                    // The page extends the held messages backwards, and its cursor replaces the
                    // previous one, one page further back.
                    List<Message> messages = merge(conversation.messages(), pageMessages(response));
                    return state.with(action.getValue(0), ConversationState.create(messages,
                            response.nextPageCursor, response.hasNext,
                            ConversationState.ViewState.create(conversation.viewState().loading(), false)));
                }
                case LOAD_FAILED: {
                    // Both flags are cleared, whichever load failed, because LOAD_FAILED does not
                    // say which load it was.
                    ConversationState conversation = state.conversation(action.getValue(0));
                    return state.with(action.getValue(0),
                            conversation.withViewState(ConversationState.ViewState.idle()));
                }
                case MARK_ACTIVE: {
                    String conversationId = action.getValue(0);
                    // A null-safe comparison; setting the same id again returns the same state.
                    if (conversationId == null ? state.activeConversationId == null
                            : conversationId.equals(state.activeConversationId)) {
                        return state;
                    }
                    // The conversations map is shared with the old state, and only the active id
                    // changes.
                    return new State(state.conversations, conversationId);
                }
                case CONVERSATION_REMOVED: {
                    // An unknown id returns the same state.
                    if (!state.conversations.containsKey(action.<String>getValue(0))) {
                        return state;
                    }
                    Map<String, ConversationState> map = new HashMap<>(state.conversations);
                    map.remove(action.<String>getValue(0));
                    return new State(Collections.unmodifiableMap(map), state.activeConversationId);
                }
                case RESTORED:
                    // The kept copy is applied only while no conversation is held, so it never
                    // replaces messages already in the state.
                    if (!state.conversations.isEmpty()) {
                        return state;
                    }
                    return new State(restored(action.<Map<String, ConversationState>>getValue(0)),
                            state.activeConversationId);
                case CLEAR:
                    // Clearing keeps the active conversation id, and an already empty map keeps
                    // the same state.
                    return state.conversations.isEmpty() ? state : new State(
                            Collections.<String, ConversationState>emptyMap(), state.activeConversationId);
                default:
                    // MessageManagement's reducer returns the state unchanged for types it does
                    // not know either.
                    return management.reduce(state, action);
            }
        };
    }

    /**
     * The page's messages, oldest first (the server sends the newest first).
     */
    public static List<Message> pageMessages(ChatMessagesResponse response) {
        // The items are copied so that reversing them does not change the response, and null items
        // give an empty page.
        List<Message> messages = response.items != null
                ? new ArrayList<>(response.items) : new ArrayList<Message>();
        Collections.reverse(messages);
        return messages;
    }

    /**
     * The messages not yet on the server: being sent or failed.
     */
    public static List<Message> unsent(List<Message> messages) {
        List<Message> result = new ArrayList<>();
        for (Message message : messages) {
            if (isLocal(message)) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * Any status other than these three counts as on the server.
     */
    public static boolean isLocal(Message message) {
        return message.status() == Message.Status.CREATED
                || message.status() == Message.Status.SENDING
                || message.status() == Message.Status.FAILED;
    }

    /**
     * The server messages of both lists by id (those of loaded win), oldest first, followed by
     * the unsent messages of both.
     */
    public static List<Message> merge(List<Message> held, List<Message> loaded) {
        // byId keeps one message per id. A later put for the same id replaces the value, so a
        // loaded copy overwrites the held one.
        Map<String, Message> byId = new LinkedHashMap<>();
        // Unsent messages are not deduplicated, and they keep their order: the held ones first,
        // then the loaded ones. For example, held [S1 t2, L1] and loaded [S0 t1, S1' t2] give [S0,
        // S1', L1].
        List<Message> local = new ArrayList<>();
        for (Message message : held) {
            if (isLocal(message)) {
                local.add(message);
            } else {
                byId.put(message.id(), message);
            }
        }
        for (Message message : loaded) {
            if (isLocal(message)) {
                local.add(message);
            } else {
                byId.put(message.id(), message);
            }
        }
        List<Message> result = new ArrayList<>(byId.values());
        // Collections.sort is stable, so messages with equal createdAt keep the map's insertion
        // order.
        Collections.sort(result, new Comparator<Message>() {
            @Override
            public int compare(Message m1, Message m2) {
                // Every server message needs a non-null createdAt, or the comparison throws.
                return m1.createdAt().compareTo(m2.createdAt());
            }
        });
        result.addAll(local);
        return Collections.unmodifiableList(result);
    }

    /**
     * Id of the newest message that is on the server, or null.
     */
    public static String lastMessageId(List<Message> messages) {
        // The scan starts at the end and skips the unsent messages that merge puts last. For
        // example, [S0, S1, L1] yields S1.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (!isLocal(messages.get(i))) {
                return messages.get(i).id();
            }
        }
        return null;
    }

    @Module
    public static class Epics {

        private final MessagesActions actions = Actions.from(MessagesActions.class);

        /**
         * One call serves the three kinds of load, and previous takes precedence over replace. The
         * reload and load-new epics pass a null cursor.
         */
        private Observable<Object> fetch(RpcApi rpcApi, String conversationId, String cursor,
                                         boolean previous, boolean replace) {
            return rpcApi.messagesFetch(conversationId, cursor)
                    .<Object>map(response -> previous
                            ? actions.previousLoaded(conversationId, response)
                            : replace ? actions.reloaded(conversationId, response)
                            : actions.newLoaded(conversationId, response))
                    .onErrorResumeNext(throwable -> {
                        // The error becomes LOAD_FAILED, which clears the loading flags, and the
                        // epic's stream goes on.
                        Timber.w(throwable, "messages were not loaded");
                        return Observable.<Object>just(actions.loadFailed(conversationId, throwable));
                    });
        }

        @Provides
        @IntoSet
        public GlobalAppEpic reload(RpcApi rpcApi) {
            // flatMap lets several reloads run at once. Their answers are dispatched in the order
            // they arrive, and each one replaces the held server messages.
            return (actionStream, store) -> actionStream
                    .filter(action -> RELOAD.equals(action.type))
                    .flatMap(action -> fetch(rpcApi, action.getValue(0), null, false, true));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic loadPreviousMessages(RpcApi rpcApi) {
            return (actionStream, store) -> actionStream
                    .filter(action -> LOAD_PREVIOUS.equals(action.type))
                    .flatMap(action -> {
                        String conversationId = action.getValue(0);
                        ConversationState conversation = store.getState().messages()
                                .conversation(conversationId);
                        // The flag was set by the reducer for this same action. A false flag means
                        // the reducer refused the request (no older page or no cursor), so nothing
                        // is fetched.
                        if (!conversation.viewState().loadingPrevious()) {
                            return Observable.empty();
                        }
                        return fetch(rpcApi, conversationId, conversation.previousCursor(), true, false);
                    });
        }

        @Provides
        @IntoSet
        public GlobalAppEpic loadNewMessages(RpcApi rpcApi) {
            return (actionStream, store) -> actionStream
                    .filter(action -> LOAD_NEW.equals(action.type))
                    .flatMap(action -> fetch(rpcApi, action.getValue(0), null, false, false));
        }

        /**
         * After the user cleared a conversation its messages are loaded again, which leaves only
         * those sent since.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic clearMessages(RpcApi rpcApi) {
            return (actionStream, store) -> actionStream
                    .filter(action -> Conversations.CONVERSATION_CLEARED.equals(action.type))
                    .flatMap(action -> fetch(rpcApi, action.getValue(0), null, false, true));
        }

        /**
         * The server answers with the conversation, whose unread count is then 0.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic markRead(RpcApi rpcApi) {
            Conversations.ConversationsActions conversationsActions =
                    Actions.from(Conversations.ConversationsActions.class);
            return (actionStream, store) -> actionStream
                    .filter(action -> MARK_READ.equals(action.type))
                    .flatMap(action -> {
                        String conversationId = action.getValue(0);
                        // The newest server message held, or null when none is; the value goes to
                        // the server as it is.
                        String lastMessageId = lastMessageId(store.getState().messages()
                                .messages(conversationId));
                        // The answer is dispatched as Conversations' updated action. An error is
                        // only logged and emits nothing.
                        return rpcApi.messagesMarkRead(conversationId, lastMessageId)
                                .<Object>map(conversationsActions::updated)
                                .onErrorResumeNext(throwable -> {
                                    Timber.w(throwable, "conversation was not marked read");
                                    return Observable.empty();
                                });
                    });
        }

        /**
         * Loads the new messages of the conversation put on screen, and marks it read when
         * messages that the user has not read arrive there.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic markActive() {
            // Value 0 is the conversation id for all three types.
            return (actionStream, store) -> actionStream
                    .filter(action -> MARK_ACTIVE.equals(action.type)
                            || RELOADED.equals(action.type)
                            || NEW_LOADED.equals(action.type))
                    .flatMap(action -> {
                        String conversationId = action.getValue(0);
                        GlobalAppState state = store.getState();
                        // Only the conversation on screen counts, and MARK_ACTIVE with null always
                        // ends here.
                        if (conversationId == null
                                || !conversationId.equals(state.messages().activeConversationId)) {
                            return Observable.empty();
                        }
                        if (MARK_ACTIVE.equals(action.type)) {
                            // Putting a conversation on screen dispatches LOAD_NEW. The resulting
                            // NEW_LOADED comes back through this epic. For example: MARK_ACTIVE c,
                            // then LOAD_NEW c, then NEW_LOADED c, and with 3 unread, MARK_READ c.
                            return Observable.<Object>just(actions.loadNew(conversationId));
                        }
                        Conversation conversation = state.conversations().conversation(conversationId);
                        // Only a known conversation with 0 unread skips the call; an unknown one
                        // (null) is still marked read.
                        if (conversation != null && conversation.unread() == 0) {
                            return Observable.empty();
                        }
                        return Observable.<Object>just(actions.markRead(conversationId));
                    });
        }
    }
}
