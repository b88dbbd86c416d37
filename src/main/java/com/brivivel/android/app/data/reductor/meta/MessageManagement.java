/*
 * Creates the user's outgoing messages, defines the actions that send, edit and remove them, folds
 * the results into Messages.State, and runs the server calls as epics. A send shows the message at
 * once as SENDING; the send epic calls the RPC and dispatches SENT with the server's copy, or
 * SEND_FAILED. Edits and removals leave the state alone until the server answers; the answer comes
 * back as UPDATED, or as FAILED on error. The tag links the local copy to the server's answer:
 * indexOf finds an unsent message by id or by tag.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.AutoValue_MessageContent;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;
import timber.log.Timber;

/**
 * Sending, editing and removing the user's messages; the results change {@link Messages.State}.
 */
public class MessageManagement {

    /**
     * These strings must differ from the ones in Messages, because Messages.reducer hands every
     * type it does not handle to this class's reducer.
     */
    public static final String SEND = "MESSAGE_SEND";
    public static final String SENT = "MESSAGE_SENT";
    public static final String SEND_FAILED = "MESSAGE_SEND_FAILED";
    public static final String EDIT = "MESSAGE_EDIT";
    public static final String REMOVE = "MESSAGE_REMOVE";
    public static final String UPDATED = "MESSAGE_UPDATED";
    public static final String FAILED = "MESSAGE_FAILED";

    /**
     * Reductor generates an implementation of this interface, and Actions.from returns it. Each
     * method builds an Action of the annotated type whose values are the arguments in order, which
     * the reducer and epics read back with getValue(0), getValue(1).
     */
    @ActionCreator
    public interface MessageManagementActions {

        /**
         * Shows the message (made by {@link #create}) at once and sends it.
         */
        @ActionCreator.Action(SEND)
        Action send(Message message);

        /**
         * The server's message in place of the local one.
         */
        @ActionCreator.Action(SENT)
        Action sent(Message local, Message message);

        /**
         * The local copy carries the id and tag that replace uses to find the message and set its
         * status to FAILED.
         */
        @ActionCreator.Action(SEND_FAILED)
        Action sendFailed(Message local, Throwable throwable);

        @ActionCreator.Action(EDIT)
        Action edit(Message message, String text);

        @ActionCreator.Action(REMOVE)
        Action remove(Message message);

        /**
         * The message as the server has it after an edit or a removal.
         */
        @ActionCreator.Action(UPDATED)
        Action updated(Message message);

        /**
         * The reducer has no case for this type, so the held message stays as it was.
         */
        @ActionCreator.Action(FAILED)
        Action failed(Message message, Throwable throwable);
    }

    /**
     * A new message of the user; its tag (also its id until the server gives one) finds it again
     * when the server answers.
     */
    public static Message create(String conversationId, String ownerId, String text) {
        // The tag doubles as the id, so until the server answers, indexOf can match the local copy
        // by id as well as by tag.
        String tag = UUID.randomUUID().toString();
        return Message.builder()
                .id(tag)
                .rev("")
                .ownerId(ownerId)
                .conversationId(conversationId)
                .createdAt(new Date())
                .content(new AutoValue_MessageContent(text))
                .seen(false)
                .tag(tag)
                .status(Message.Status.CREATED)
                .build();
    }

    /**
     * Handles this class's actions on the messages state (see {@link Messages#reducer()}).
     */
    public static Reducer<Messages.State> reducer() {
        // The state must not be null; Messages.reducer replaces null before delegating here. Only
        // SEND, SENT, SEND_FAILED and UPDATED change the state, and every other type, EDIT, REMOVE
        // and FAILED among them, returns it unchanged.
        return (state, action) -> {
            switch (action.type) {
                case SEND: {
                    // The message is stored as SENDING. Messages.restored turns SENDING into
                    // FAILED after a restart.
                    Message message = action.<Message>getValue(0).withStatus(Message.Status.SENDING);
                    List<Message> messages = new ArrayList<>(state.messages(message.conversationId()));
                    // Resending a message that is already held, such as a failed one with the same
                    // id or tag, drops the old copy and appends the new one at the end of the
                    // list.
                    int index = indexOf(messages, message);
                    if (index >= 0) {
                        messages.remove(index);
                    }
                    messages.add(message);
                    return with(state, message.conversationId(), messages);
                }
                case SENT: {
                    Message local = action.getValue(0);
                    // The status SENT means isLocal is false, so merge files the message among the
                    // server messages by its id. The tag is carried over from the local copy.
                    Message message = action.<Message>getValue(1)
                            .withTag(local.tag())
                            .withStatus(Message.Status.SENT);
                    List<Message> messages = new ArrayList<>(state.messages(local.conversationId()));
                    // The local copy is removed first. Otherwise merge would keep it among the
                    // unsent messages next to the server's copy.
                    int index = indexOf(messages, local);
                    if (index >= 0) {
                        messages.remove(index);
                    }
                    // merge already returns an unmodifiable list, so state.with is called directly
                    // rather than through with().
                    return state.with(local.conversationId(), state.conversation(local.conversationId())
                            .withMessages(Messages.merge(messages, Collections.singletonList(message))));
                }
                case SEND_FAILED:
                    // replace finds the message by id or by tag. If the local copy is no longer
                    // held, the state stays unchanged.
                    return replace(state, action.<Message>getValue(0)
                            .withStatus(Message.Status.FAILED));
                case UPDATED:
                    // The server's copy takes the index of the held message with the same id; the
                    // list is not re-sorted.
                    return replace(state, action.<Message>getValue(0));
                default:
                    return state;
            }
        };
    }

    /**
     * Index of the message with the same id, or of the unsent one with the same tag, or -1.
     */
    public static int indexOf(List<Message> messages, Message message) {
        // Linear scan in which the first match wins.
        for (int i = 0; i < messages.size(); i++) {
            Message held = messages.get(i);
            // Since && binds tighter than ||, a tag match counts only when the held message is
            // still local (CREATED, SENDING or FAILED). For example, held {id T, tag T, SENDING}
            // and server reply {id S, tag T}: the ids differ, the tags match and the held message
            // is local, so its index is returned.
            if (held.id().equals(message.id())
                    || message.tag() != null && message.tag().equals(held.tag()) && Messages.isLocal(held)) {
                return i;
            }
        }
        return -1;
    }

    public static Messages.State replace(Messages.State state, Message message) {
        List<Message> messages = new ArrayList<>(state.messages(message.conversationId()));
        int index = indexOf(messages, message);
        // An unknown message leaves the state unchanged, and the same instance is returned.
        if (index < 0) {
            return state;
        }
        messages.set(index, message);
        return with(state, message.conversationId(), messages);
    }

    public static Messages.State with(Messages.State state, String conversationId,
                                      List<Message> messages) {
        // State.with returns the same state when the rebuilt conversation equals the held one.
        return state.with(conversationId, state.conversation(conversationId)
                .withMessages(Collections.unmodifiableList(messages)));
    }

    @Module
    public static class Epics {

        /**
         * A single action-creator instance serves all the epics of this module.
         */
        private final MessageManagementActions actions = Actions.from(MessageManagementActions.class);

        @Provides
        @IntoSet
        public GlobalAppEpic send(RpcApi rpcApi) {
            // concatMap runs the sends one after another in dispatch order. Each error becomes
            // SEND_FAILED inside the inner observable, so one failed send does not end the epic's
            // stream.
            return (actionStream, store) -> actionStream
                    .filter(action -> SEND.equals(action.type))
                    .concatMap(action -> {
                        Message local = action.getValue(0);
                        return rpcApi.messageSend(local.conversationId(), local.content(), local.tag())
                                .<Object>map(message -> actions.sent(local, message))
                                .onErrorResumeNext(throwable -> {
                                    Timber.w(throwable, "message was not sent");
                                    return Observable.<Object>just(actions.sendFailed(local, throwable));
                                });
                    });
        }

        @Provides
        @IntoSet
        public GlobalAppEpic edit(RpcApi rpcApi) {
            return (actionStream, store) -> actionStream
                    .filter(action -> EDIT.equals(action.type))
                    .concatMap(action -> {
                        Message message = action.getValue(0);
                        // The new content copies the old one and changes only its text.
                        return rpcApi.messageEdit(message.id(), message.content().toBuilder()
                                .text(action.<String>getValue(1))
                                .build())
                                .<Object>map(actions::updated)
                                .onErrorResumeNext(throwable -> failed(message, throwable));
                    });
        }

        @Provides
        @IntoSet
        public GlobalAppEpic remove(RpcApi rpcApi) {
            return (actionStream, store) -> actionStream
                    .filter(action -> REMOVE.equals(action.type))
                    .concatMap(action -> {
                        Message message = action.getValue(0);
                        // A removal's answer is also dispatched as UPDATED, which replaces the
                        // held message by id.
                        return rpcApi.messageRemove(message.id())
                                .<Object>map(actions::updated)
                                .onErrorResumeNext(throwable -> failed(message, throwable));
                    });
        }

        /**
         * Shared by edit and remove. The error is logged and turned into FAILED, so the stream
         * goes on.
         */
        private Observable<Object> failed(Message message, Throwable throwable) {
            Timber.w(throwable, "message was not changed");
            return Observable.<Object>just(actions.failed(message, throwable));
        }
    }
}
