/*
 * Holds the user's conversation list in a reductor store, together with a loading flag, the last
 * request error and the outcome of the latest create request. Actions such as RELOAD, CREATE,
 * EDIT, REMOVE or SWITCH_MUTE are only requests: the epics in EpicsModule call the RPC API and
 * dispatch LIST_UPDATED, CREATED, UPDATED, REMOVED or ERROR, and the reducer folds those into a
 * new State. Some epics chain further. CREATED becomes UPDATED; REMOVED, and UPDATED for an unread
 * conversation that is on screen, become Messages actions; and a UserProfile CLEAR becomes CLEAR.
 * The list is saved through Persister whenever it changes, and the saved copy is loaded at start
 * but only fills an empty list.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.core.type.TypeReference;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;
import timber.log.Timber;

/**
 * The user's chat conversations, the most recently updated first.
 */
public class Conversations {

    /**
     * Sets loading; the reload epic answers with LIST_UPDATED or ERROR.
     */
    public static final String RELOAD = "CONVERSATIONS_RELOAD";
    public static final String LIST_UPDATED = "CONVERSATIONS_LIST_UPDATED";
    public static final String RESTORED = "CONVERSATIONS_RESTORED";
    public static final String CREATE = "CONVERSATIONS_CREATE";
    public static final String CREATED = "CONVERSATIONS_CREATED";
    /**
     * The reducer has no case for UPDATE, EDIT, REMOVE, LEAVE, SWITCH_MUTE, CLEAR_CONVERSATION or
     * CONVERSATION_CLEARED, so these leave the state as it is and only epics act on them.
     */
    public static final String UPDATE = "CONVERSATIONS_UPDATE";
    public static final String EDIT = "CONVERSATIONS_EDIT";
    public static final String UPDATED = "CONVERSATIONS_UPDATED";
    public static final String REMOVE = "CONVERSATIONS_REMOVE";
    public static final String LEAVE = "CONVERSATIONS_LEAVE";
    public static final String REMOVED = "CONVERSATIONS_REMOVED";
    public static final String SWITCH_MUTE = "CONVERSATIONS_SWITCH_MUTE";
    public static final String CLEAR_CONVERSATION = "CONVERSATIONS_CLEAR_CONVERSATION";
    public static final String CONVERSATION_CLEARED = "CONVERSATIONS_CONVERSATION_CLEARED";
    public static final String ERROR = "CONVERSATIONS_ERROR";
    public static final String CLEAR = "CONVERSATIONS_CLEAR";

    /**
     * Immutable snapshot: every change builds a new State, and the reducer puts only unmodifiable
     * lists into it.
     */
    public static class State {

        public final List<Conversation> conversations;

        /**
         * True from RELOAD until LIST_UPDATED or any ERROR, including errors from requests that
         * have nothing to do with the reload.
         */
        public final boolean loading;

        /**
         * The last failed request, null once a list was loaded.
         */
        public final Throwable error;

        /**
         * Tag of the last create request, with its conversation or error once it is done.
         */
        public final String createTag;
        /**
         * Both go back to null on each CREATE; only results whose tag equals createTag fill them.
         */
        public final Conversation created;
        public final Throwable createError;

        public State(List<Conversation> conversations, boolean loading, Throwable error,
                     String createTag, Conversation created, Throwable createError) {
            this.conversations = conversations;
            this.loading = loading;
            this.error = error;
            this.createTag = createTag;
            this.created = created;
            this.createError = createError;
        }

        public List<Conversation> conversations() {
            return conversations;
        }

        public boolean loading() {
            return loading;
        }

        public Throwable error() {
            return error;
        }

        /**
         * The conversation with the id, or null.
         */
        public Conversation conversation(String conversationId) {
            for (Conversation conversation : conversations) {
                if (conversation.id().equals(conversationId)) {
                    return conversation;
                }
            }
            return null;
        }

        /**
         * Keeps loading, error and the create fields as they are.
         */
        public State withConversations(List<Conversation> conversations) {
            return new State(conversations, loading, error, createTag, created, createError);
        }
    }

    /**
     * Empty list, not loading, no error and no create in progress; CLEAR also resets to this.
     */
    public static State initial() {
        return new State(Collections.<Conversation>emptyList(), false, null, null, null, null);
    }

    /**
     * Reductor generates the implementation from these annotations, and Actions.from gives an
     * instance whose methods build actions holding their arguments in declaration order, which the
     * reducer and epics read back by index.
     */
    @ActionCreator
    public interface ConversationsActions {

        /**
         * Loads the list from the server.
         */
        @ActionCreator.Action(RELOAD)
        Action reload();

        @ActionCreator.Action(LIST_UPDATED)
        Action listUpdated(List<Conversation> conversations);

        /**
         * The list kept on the device, put into the state when the app starts.
         */
        @ActionCreator.Action(RESTORED)
        Action restored(List<Conversation> conversations);

        /**
         * Starts a conversation with the participants; the tag tells the request's result apart.
         */
        @ActionCreator.Action(CREATE)
        Action create(String tag, List<ChatParticipant> participants, String title);

        @ActionCreator.Action(CREATED)
        Action created(String tag, Conversation conversation);

        /**
         * Loads one conversation from the server again.
         */
        @ActionCreator.Action(UPDATE)
        Action update(String conversationId);

        /**
         * Renames the conversation.
         */
        @ActionCreator.Action(EDIT)
        Action edit(String conversationId, String title);

        @ActionCreator.Action(UPDATED)
        Action updated(Conversation conversation);

        @ActionCreator.Action(REMOVE)
        Action remove(String conversationId);

        @ActionCreator.Action(LEAVE)
        Action leave(String conversationId);

        @ActionCreator.Action(REMOVED)
        Action removed(String conversationId);

        @ActionCreator.Action(SWITCH_MUTE)
        Action switchMute(String conversationId);

        /**
         * Clears the conversation's history for the user.
         */
        @ActionCreator.Action(CLEAR_CONVERSATION)
        Action clearConversation(String conversationId);

        @ActionCreator.Action(CONVERSATION_CLEARED)
        Action conversationCleared(String conversationId);

        /**
         * A request failed; the tag is that of a failed create, else null.
         */
        @ActionCreator.Action(ERROR)
        Action error(Throwable throwable, String tag);

        /**
         * Forgets all conversations, e.g. on logout.
         */
        @ActionCreator.Action(CLEAR)
        Action clear();
    }

    public static Reducer<State> reducer() {
        return (state, action) -> {
            // A null state is treated as initial().
            if (state == null) {
                state = initial();
            }
            switch (action.type) {
                // Only the flag changes; the old list stays in the state while the request runs.
                case RELOAD:
                    return new State(state.conversations, true, state.error,
                            state.createTag, state.created, state.createError);
                // A successful load replaces the whole list and clears both loading and the list
                // error, but keeps the create fields.
                case LIST_UPDATED:
                    return new State(sorted(action.<List<Conversation>>getValue(0)), false, null,
                            state.createTag, state.created, state.createError);
                case RESTORED:
                    // The copy kept on the device is used only while the list is empty, so a
                    // server list that arrived first is not overwritten by it.
                    if (!state.conversations.isEmpty()) {
                        return state;
                    }
                    return state.withConversations(sorted(action.<List<Conversation>>getValue(0)));
                // Starting a create forgets the previous outcome: created and createError go back
                // to null and the new tag becomes the current one.
                case CREATE:
                    return new State(state.conversations, state.loading, state.error,
                            action.<String>getValue(0), null, null);
                case CREATED: {
                    String tag = action.getValue(0);
                    // A result for an older tag, after another CREATE replaced it, leaves the
                    // create fields alone; the conversation still joins the list through the
                    // conversationCreated epic.
                    if (!tag.equals(state.createTag)) {
                        return state;
                    }
                    return new State(state.conversations, state.loading, state.error,
                            tag, action.<Conversation>getValue(1), null);
                }
                case UPDATED: {
                    Conversation conversation = action.getValue(0);
                    // Works as an upsert on a copy: an entry with the same id is replaced and an
                    // unknown id is appended.
                    List<Conversation> conversations = new ArrayList<>(state.conversations);
                    boolean replaced = false;
                    for (int i = 0; i < conversations.size(); i++) {
                        if (conversations.get(i).id().equals(conversation.id())) {
                            if (conversations.get(i).equals(conversation)) {
                                // Equal to what is stored already, so nothing changes and the same
                                // State is returned.
                                return state;
                            }
                            conversations.set(i, conversation);
                            replaced = true;
                        }
                    }
                    if (!replaced) {
                        conversations.add(conversation);
                    }
                    // Sorted again because the new updatedAt can move the entry: with A updated at
                    // 9 and B at 5, an UPDATED B with updatedAt 12 gives B, A.
                    return state.withConversations(sorted(conversations));
                }
                case REMOVED: {
                    // Looked up by id; an id that is not in the list leaves the state as it is,
                    // which also covers a repeated REMOVED.
                    Conversation conversation = state.conversation(action.getValue(0));
                    if (conversation == null) {
                        return state;
                    }
                    List<Conversation> conversations = new ArrayList<>(state.conversations);
                    // Removing one entry keeps the others in their sorted order, so no re-sort is
                    // needed.
                    conversations.remove(conversation);
                    return state.withConversations(Collections.unmodifiableList(conversations));
                }
                case ERROR: {
                    // The throwable is the first argument and the tag the second.
                    String tag = action.getValue(1);
                    // createError is set only when the failed request carries the current create
                    // tag. For example, after CREATE t1, ERROR(x, t1) sets createError to x, and a
                    // later ERROR(y, null) sets error to y while createError stays x.
                    boolean createFailed = tag != null && tag.equals(state.createTag);
                    return new State(state.conversations, false, action.<Throwable>getValue(0),
                            state.createTag, state.created,
                            createFailed ? action.<Throwable>getValue(0) : state.createError);
                }
                case CLEAR:
                    return initial();
                default:
                    return state;
            }
        };
    }

    /**
     * A copy, the most recently updated first.
     */
    public static List<Conversation> sorted(List<Conversation> conversations) {
        // Copies first because the caller's list may be the unmodifiable one held in the state,
        // and sorting that in place would throw.
        List<Conversation> list = new ArrayList<>(conversations);
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation c1, Conversation c2) {
                // c2 is compared to c1, so the order is descending: a conversation updated at time
                // 9 comes before one created at time 5 and never updated. Collections.sort is
                // stable, so equal times keep their input order.
                return lastUpdate(c2).compareTo(lastUpdate(c1));
            }
        });
        return Collections.unmodifiableList(list);
    }

    /**
     * Falls back to createdAt for a conversation that has no updatedAt.
     */
    public static Date lastUpdate(Conversation conversation) {
        return conversation.updatedAt() != null ? conversation.updatedAt() : conversation.createdAt();
    }

    @Module
    public static class EpicsModule {

        /**
         * One action creator shared by every epic of this module.
         */
        private final ConversationsActions actions = Actions.from(ConversationsActions.class);

        /**
         * Turns a failure into a one-item stream holding an ERROR action, so the request ends as
         * an action instead of ending the epic's stream.
         */
        private Observable<Object> error(Throwable throwable, String tag) {
            return Observable.<Object>just(actions.error(throwable, tag));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic reload(RpcApi rpcApi) {
            // switchMap drops a running reload when a new RELOAD arrives, so only the latest
            // answer reaches the store; a failure gives ERROR with no tag.
            return (actionStream, store) -> actionStream
                    .filter(action -> RELOAD.equals(action.type))
                    .switchMap(action -> rpcApi.conversationsList()
                            .<Object>map(response -> actions.listUpdated(items(response)))
                            .onErrorResumeNext(throwable -> error(throwable, null)));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic create(RpcApi rpcApi) {
            // Creates run at the same time. Each answer or failure carries the tag of the CREATE
            // that started it, which lets the reducer ignore results of superseded creates.
            return (actionStream, store) -> actionStream
                    .filter(action -> CREATE.equals(action.type))
                    .flatMap(action -> {
                        String tag = action.getValue(0);
                        List<ChatParticipant> participants = action.getValue(1);
                        // The RPC takes participant ids, so the participants are reduced to their
                        // ids in the same order; the title is the third argument.
                        List<String> participantIds = new ArrayList<>();
                        for (ChatParticipant participant : participants) {
                            participantIds.add(participant.id());
                        }
                        return rpcApi.conversationCreate(participantIds, action.<String>getValue(2))
                                .<Object>map(conversation -> actions.created(tag, conversation))
                                .onErrorResumeNext(throwable -> error(throwable, tag));
                    });
        }

        /**
         * A created conversation joins the list.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic conversationCreated() {
            // Runs for every CREATED whatever its tag, so a superseded create still shows in the
            // list.
            return (actionStream, store) -> actionStream
                    .filter(action -> CREATED.equals(action.type))
                    .map(action -> actions.updated(action.<Conversation>getValue(1)));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic updateConversation(RpcApi rpcApi) {
            // Fetches of different conversations run at the same time, and each result goes
            // through the UPDATED upsert.
            return (actionStream, store) -> actionStream
                    .filter(action -> UPDATE.equals(action.type))
                    .flatMap(action -> rpcApi.conversationFetch(action.<String>getValue(0))
                            .<Object>map(actions::updated)
                            .onErrorResumeNext(throwable -> error(throwable, null)));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic editConversation(RpcApi rpcApi) {
            // concatMap sends renames one after another in the order asked, each waiting for the
            // previous answer.
            return (actionStream, store) -> actionStream
                    .filter(action -> EDIT.equals(action.type))
                    .concatMap(action -> rpcApi.conversationUpdate(action.<String>getValue(0),
                            action.<String>getValue(1))
                            .<Object>map(actions::updated)
                            .onErrorResumeNext(throwable -> error(throwable, null)));
        }

        /**
         * New messages of the conversation on screen are loaded when it tells of unread ones.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic conversationUpdated() {
            Messages.MessagesActions messagesActions = Actions.from(Messages.MessagesActions.class);
            // The active conversation id is read from the store when UPDATED is handled. A
            // conversation with no unread messages, or one that is not the active conversation,
            // gives no action.
            return (actionStream, store) -> actionStream
                    .filter(action -> UPDATED.equals(action.type))
                    .map(action -> action.<Conversation>getValue(0))
                    .filter(conversation -> conversation.unread() > 0
                            && conversation.id().equals(store.getState().messages().activeConversationId))
                    .map(conversation -> messagesActions.loadNew(conversation.id()));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic remove(RpcApi rpcApi) {
            // The RPC result is not used: success dispatches REMOVED with the id taken from the
            // request.
            return (actionStream, store) -> actionStream
                    .filter(action -> REMOVE.equals(action.type))
                    .flatMap(action -> rpcApi.conversationRemove(action.<String>getValue(0))
                            .<Object>map(result -> actions.removed(action.getValue(0)))
                            .onErrorResumeNext(throwable -> error(throwable, null)));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic leave(RpcApi rpcApi) {
            // Same flow as remove with a different RPC; both end in REMOVED, so the conversation
            // leaves the local list either way.
            return (actionStream, store) -> actionStream
                    .filter(action -> LEAVE.equals(action.type))
                    .flatMap(action -> rpcApi.conversationLeave(action.<String>getValue(0))
                            .<Object>map(result -> actions.removed(action.getValue(0)))
                            .onErrorResumeNext(throwable -> error(throwable, null)));
        }

        /**
         * The messages of a removed or left conversation are dropped.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic conversationRemoved() {
            Messages.MessagesActions messagesActions = Actions.from(Messages.MessagesActions.class);
            return (actionStream, store) -> actionStream
                    .filter(action -> REMOVED.equals(action.type))
                    .map(action -> messagesActions.conversationRemoved(action.getValue(0)));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic switchConversationMute(RpcApi rpcApi) {
            // Looks the conversation up in the current state and asks the server for the opposite
            // of its muted flag, so an id that is not in the list sends no request. concatMap
            // keeps toggles in order, one request at a time.
            return (actionStream, store) -> actionStream
                    .filter(action -> SWITCH_MUTE.equals(action.type))
                    .concatMap(action -> {
                        Conversation conversation = store.getState().conversations()
                                .conversation(action.getValue(0));
                        if (conversation == null) {
                            return Observable.empty();
                        }
                        return rpcApi.conversationMute(conversation.id(), !conversation.muted())
                                .<Object>map(actions::updated)
                                .onErrorResumeNext(throwable -> error(throwable, null));
                    });
        }

        @Provides
        @IntoSet
        public GlobalAppEpic clearConversation(RpcApi rpcApi) {
            // On success two actions follow in this order: UPDATED with the conversation the
            // server returned, then CONVERSATION_CLEARED with its id.
            return (actionStream, store) -> actionStream
                    .filter(action -> CLEAR_CONVERSATION.equals(action.type))
                    .concatMap(action -> rpcApi.conversationClear(action.<String>getValue(0))
                            .<Object>flatMap(conversation -> Observable.<Object>just(
                                    actions.updated(conversation),
                                    actions.conversationCleared(conversation.id())))
                            .onErrorResumeNext(throwable -> error(throwable, null)));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic onError() {
            // Only logs: ignoreElements emits no actions, and the cast gives the stream the Object
            // element type the other epics return.
            return (actionStream, store) -> actionStream
                    .filter(action -> ERROR.equals(action.type))
                    .doOnNext(action -> Timber.w(action.<Throwable>getValue(0), "conversations request failed"))
                    .ignoreElements()
                    .cast(Object.class);
        }

        /**
         * Puts the kept list into the state when the app starts, and keeps the list whenever it
         * changes, so that it shows at once after a restart.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic onConversationsListUpdated(Persister persister) {
            // Merges two streams. The first maps each action to the current list, starting from
            // the list at subscription; distinctUntilChanged compares lists by equals and skip(1)
            // drops that starting value, so only a changed list is saved. For example, starting
            // from an empty list, actions that leave it empty save nothing, and LIST_UPDATED with
            // one conversation saves it once. The second stream loads the saved list once on
            // subscription and dispatches RESTORED, or nothing when the load gives null.
            return (actionStream, store) -> Observable.merge(
                    actionStream
                            .map(action -> store.getState().conversations().conversations)
                            .startWith(store.getState().conversations().conversations)
                            .distinctUntilChanged()
                            .skip(1)
                            .doOnNext(conversations -> persister.save(StorageKeys.CONVERSATIONS, conversations))
                            .ignoreElements()
                            .cast(Object.class),
                    Observable.fromCallable(() -> persister.load(StorageKeys.CONVERSATIONS,
                            new TypeReference<List<Conversation>>() {
                            }))
                            .filter(conversations -> conversations != null)
                            .map(conversations -> (Object) actions.restored(conversations)));
        }

        @Provides
        @IntoSet
        public GlobalAppEpic onGlobalClear() {
            // Each UserProfile CLEAR action is turned into this module's CLEAR.
            return (actionStream, store) -> actionStream
                    .filter(action -> UserProfile.CLEAR.equals(action.type))
                    .map(action -> actions.clear());
        }

        /**
         * A response without items counts as an empty list, so LIST_UPDATED never carries null.
         */
        private static List<Conversation> items(ListResponse<Conversation> response) {
            return response.items != null ? response.items : Collections.<Conversation>emptyList();
        }
    }
}
