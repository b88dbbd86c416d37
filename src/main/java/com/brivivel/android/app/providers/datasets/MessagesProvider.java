/*
 * Reads the messages of each conversation from the messages state and changes them by dispatching
 * actions. Two action sets are used: the Messages actions load, page and mark conversations, and
 * the MessageManagement actions send, edit and remove the user's own messages. messagesUpdates is
 * built on conversationStateUpdates. send takes the sender id from UserProfileProvider and builds
 * the message here, so the caller gets it back at once.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.data.reductor.meta.ConversationState;
import com.brivivel.android.app.data.reductor.meta.MessageManagement;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The messages of the user's conversations, read from the app state and changed by dispatching
 * actions.
 */
@AppStageScope
public class MessagesProvider {

    public final RpcApi rpcApi;
    public final Dispatcher dispatcher;
    public final Cursor<Messages.State> messagesCursor;
    public final UserProfileProvider userProfileProvider;

    /**
     * Loading and reading go through these actions; the user's own message changes go through
     * managementActions.
     */
    public final Messages.MessagesActions actions = Actions.from(Messages.MessagesActions.class);
    public final MessageManagement.MessageManagementActions managementActions =
            Actions.from(MessageManagement.MessageManagementActions.class);

    @Inject
    public MessagesProvider(RpcApi rpcApi,
                            Dispatcher dispatcher,
                            Cursor<Messages.State> messagesCursor,
                            UserProfileProvider userProfileProvider) {
        this.rpcApi = rpcApi;
        this.dispatcher = dispatcher;
        this.messagesCursor = messagesCursor;
        this.userProfileProvider = userProfileProvider;
    }

/*  reading  */

    public List<Message> messages(String conversationId) {
        return messagesCursor.getState().messages(conversationId);
    }

    /**
     * The conversation's messages, oldest first, whenever they change.
     */
    public Observable<List<Message>> messagesUpdates(String conversationId) {
        // Built on the per-conversation state, so paging or loading flags that change without
        // changing the list emit nothing here.
        return conversationStateUpdates(conversationId)
                .map(ConversationState::messages)
                .distinctUntilChanged();
    }

    /**
     * The conversation's messages with the paging and loading state.
     */
    public Observable<ConversationState> conversationStateUpdates(String conversationId) {
        // Each emission is the state of this one conversation; distinctUntilChanged uses equals,
        // so changes to other conversations are dropped.
        return RxUtils.asObservable(messagesCursor)
                .map(state -> state.conversation(conversationId))
                .distinctUntilChanged();
    }

/*  loading  */

    public void reload(String conversationId) {
        dispatcher.dispatch(actions.reload(conversationId));
    }

    public void loadNew(String conversationId) {
        dispatcher.dispatch(actions.loadNew(conversationId));
    }

    /**
     * Loads older messages, unless they are loading or there are none.
     */
    public void loadPrevious(String conversationId) {
        // state is used without a null check, so this relies on conversation returning a state for
        // any id, even one with no messages loaded.
        ConversationState state = messagesCursor.getState().conversation(conversationId);
        // Both checks must pass. For example, with hasPrevious true and loadingPrevious true
        // nothing is dispatched, which keeps a second request for the same page from starting.
        if (state.hasPrevious() && !state.viewState().loadingPrevious()) {
            dispatcher.dispatch(actions.loadPrevious(conversationId));
        }
    }

    public void markRead(String conversationId) {
        dispatcher.dispatch(actions.markRead(conversationId));
    }

    /**
     * The conversation is on screen: its new messages are loaded and read.
     */
    public void markActive(String conversationId) {
        dispatcher.dispatch(actions.markActive(conversationId));
    }

    public void markInactive() {
        // A null id in markActive stands for no conversation on screen.
        dispatcher.dispatch(actions.markActive(null));
    }

    public String activeConversationId() {
        return messagesCursor.getState().activeConversationId();
    }

/*  the user's messages  */

    /**
     * Sends the text to the conversation; the message shows at once (see Message.Status).
     */
    public Message send(String conversationId, String text) {
        // With no signed-in profile the message is built with an empty sender id.
        Profile profile = userProfileProvider.profile();
        Message message = MessageManagement.create(conversationId,
                profile != null ? profile.id() : "", text);
        // The action carries the message built above, and the caller gets that same message back
        // to follow its status or pass it to resend.
        dispatcher.dispatch(managementActions.send(message));
        return message;
    }

    /**
     * Sends a message that failed again.
     */
    public void resend(Message message) {
        // Dispatches the same send action as send, with the message as it is, rather than building
        // a new one.
        dispatcher.dispatch(managementActions.send(message));
    }

    public void edit(Message message, String text) {
        dispatcher.dispatch(managementActions.edit(message, text));
    }

    public void remove(Message message) {
        dispatcher.dispatch(managementActions.remove(message));
    }
}
