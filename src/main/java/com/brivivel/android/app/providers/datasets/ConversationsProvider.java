/*
 * Reads the chat conversations and the chat permissions from the app state, and changes them only
 * by dispatching actions built by the two action proxies. Reads come either as a snapshot from a
 * cursor's current state or as an observable over the cursor, narrowed with map and
 * distinctUntilChanged. A reload is skipped unless UserProfileProvider has a profile. To create a
 * conversation, the provider tags the create action and waits for the state to carry that tag
 * together with a result.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import rx.Observable;

/**
 * The user's chat conversations and chat permissions, read from the app state and changed by
 * dispatching actions.
 */
@AppStageScope
public class ConversationsProvider {

    /**
     * Every change goes through this dispatcher; the reducers behind the two cursors decide what
     * each action does to the state.
     */
    public final Dispatcher dispatcher;
    public final Cursor<ChatPermissions.State> permissionsCursor;
    public final Cursor<Conversations.State> conversationsCursor;
    public final UserProfileProvider userProfileProvider;

    /**
     * Actions.from builds an implementation of the action interface, whose methods only create
     * actions; nothing changes until an action is dispatched.
     */
    public final Conversations.ConversationsActions actions =
            Actions.from(Conversations.ConversationsActions.class);
    public final ChatPermissions.ChatPermissionsActions permissionsActions =
            Actions.from(ChatPermissions.ChatPermissionsActions.class);

    @Inject
    public ConversationsProvider(Dispatcher dispatcher,
                                 Cursor<ChatPermissions.State> permissionsCursor,
                                 Cursor<Conversations.State> conversationsCursor,
                                 UserProfileProvider userProfileProvider) {
        this.dispatcher = dispatcher;
        this.permissionsCursor = permissionsCursor;
        this.conversationsCursor = conversationsCursor;
        this.userProfileProvider = userProfileProvider;
    }

/*  conversations  */

    /**
     * Loads the conversations when the user is signed in.
     */
    public void reload() {
        // profile() is null while nobody is signed in, so no action is dispatched and the
        // conversations keep their current state.
        if (userProfileProvider.profile() != null) {
            dispatcher.dispatch(actions.reload());
        }
    }

    public List<Conversation> conversations() {
        return conversationsCursor.getState().conversations();
    }

    public Observable<List<Conversation>> conversationsUpdates() {
        // distinctUntilChanged compares lists with equals, so a state change that leaves an equal
        // list emits nothing.
        return RxUtils.asObservable(conversationsCursor)
                .map(Conversations.State::conversations)
                .distinctUntilChanged();
    }

    /**
     * True while the list loads.
     */
    public Observable<Boolean> loadingUpdates() {
        return RxUtils.asObservable(conversationsCursor)
                .map(Conversations.State::loading)
                .distinctUntilChanged();
    }

    /**
     * The conversation with the id, or null.
     */
    public Conversation conversation(String conversationId) {
        return conversationsCursor.getState().conversation(conversationId);
    }

    /**
     * Emits the conversation whenever it changes, while the user has it.
     */
    public Observable<Conversation> conversationUpdates(String conversationId) {
        // The filter drops null, so after the conversation disappears from the state the stream
        // goes quiet instead of emitting null; it does not complete by itself.
        return RxUtils.asObservable(conversationsCursor)
                .map(state -> state.conversation(conversationId))
                .filter(RxUtils.notNull)
                .distinctUntilChanged();
    }

    /**
     * Starts a conversation; emits it once the server made it, or the error.
     */
    public Observable<Conversation> create(List<ChatParticipant> participants, String title) {
        // The random tag ties this call to its own result, so a second create running at the same
        // time, which carries another tag, cannot be taken for this one.
        String tag = UUID.randomUUID().toString();
        // The action is dispatched now, when create is called, whether or not anyone subscribes to
        // the returned observable.
        dispatcher.dispatch(actions.create(tag, participants, title));
        // first() completes the stream after the first state with this tag that has a conversation
        // or an error. If both are set, created wins; otherwise createError becomes the stream's
        // error.
        return RxUtils.asObservable(conversationsCursor)
                .filter(state -> tag.equals(state.createTag)
                        && (state.created != null || state.createError != null))
                .first()
                .flatMap(state -> state.created != null
                        ? Observable.just(state.created)
                        : Observable.<Conversation>error(state.createError));
    }

    /**
     * Loads the conversation from the server again, e.g. after a push message.
     */
    public void update(String conversationId) {
        dispatcher.dispatch(actions.update(conversationId));
    }

    public void rename(String conversationId, String title) {
        dispatcher.dispatch(actions.edit(conversationId, title));
    }

    public void switchMute(String conversationId) {
        dispatcher.dispatch(actions.switchMute(conversationId));
    }

    public void clear(String conversationId) {
        dispatcher.dispatch(actions.clearConversation(conversationId));
    }

    public void leave(String conversationId) {
        dispatcher.dispatch(actions.leave(conversationId));
    }

    public void remove(String conversationId) {
        dispatcher.dispatch(actions.remove(conversationId));
    }

/*  permissions  */

    public void reloadPermissions(String eventId) {
        // The result shows up in permissionsUpdates for the same event id, not as a return value.
        dispatcher.dispatch(permissionsActions.update(eventId));
    }

    /**
     * The user's chat permissions in the event (see MessagingPermissions), whenever they change.
     */
    public Observable<Set<String>> permissionsUpdates(String eventId) {
        // Permissions are kept per event, so each event id gets its own stream, narrowed to that
        // event's set and compared with equals.
        return RxUtils.asObservable(permissionsCursor)
                .map(state -> state.permissions(eventId))
                .distinctUntilChanged();
    }
}
