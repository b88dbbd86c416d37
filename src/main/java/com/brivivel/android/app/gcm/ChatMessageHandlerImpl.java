/*
 * Decides whether a chat push only refreshes data or also shows a notification. process does its
 * work lazily in fromCallable, so the provider calls run on whatever thread subscribes. It gives
 * up when there is no conversation id or no user profile, and otherwise refreshes the
 * conversation. It then hands a conversation that is open on screen to the messages provider
 * instead of notifying, and suppresses muted ones. Any other push gives a result tagged with the
 * conversation id.
 */
package com.brivivel.android.app.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.ConversationHelper;

import rx.Single;

/**
 * New chat messages: the conversation is loaded again; the notification, one per conversation,
 * opens it. No notification while the conversation is on screen or muted.
 */
public class ChatMessageHandlerImpl implements PushMessageHandler {

    public static final String TYPE = "chat";
    public static final String KEY_CONVERSATION_ID = "conversationId";

    public final Context context;
    public final SharedPreferences appPreferences;
    public final UserProfileProvider userProfileProvider;
    public final ConversationsProvider conversationsProvider;
    public final MessagesProvider messagesProvider;

    public ChatMessageHandlerImpl(Context context, SharedPreferences appPreferences,
                                  UserProfileProvider userProfileProvider,
                                  ConversationsProvider conversationsProvider,
                                  MessagesProvider messagesProvider) {
        this.context = context;
        this.appPreferences = appPreferences;
        this.userProfileProvider = userProfileProvider;
        this.conversationsProvider = conversationsProvider;
        this.messagesProvider = messagesProvider;
    }

    @Override
    public Single<PushHandlingResult> process(Bundle data) {
        return Single.fromCallable(() -> {
            String conversationId = data.getString(KEY_CONVERSATION_ID);
            // TextUtils.isEmpty covers both a missing key (null) and an empty id.
            if (!TYPE.equals(data.getString(KEY_TYPE)) || TextUtils.isEmpty(conversationId)
                    || userProfileProvider.profile() == null) {
                return PushHandlingResult.createNotProcessed();
            }
            // The refresh comes before the open-conversation check, so the conversation list is
            // updated even when no notification follows.
            conversationsProvider.update(conversationId);
            // activeConversationId may be null when no chat is open; calling equals on the id,
            // which is known to be non-null here, keeps that case false.
            if (conversationId.equals(messagesProvider.activeConversationId())) {
                messagesProvider.loadNew(conversationId);
                return PushHandlingResult.createNotProcessed();
            }
            Conversation conversation = conversationsProvider.conversation(conversationId);
            // A conversation not yet known locally (null) is treated as unmuted and still
            // notifies.
            if (conversation != null && conversation.muted()) {
                return PushHandlingResult.createNotProcessed();
            }
            GcmUtils.registerChatChannel(context);
            Intent intent = ModalEventActivity.intent(context, context.getString(R.string.builder_app_id),
                    data.getString(KEY_EVENT_ID), ChatFragment.newInstance(conversationId));
            // The tag is the conversation id while the id is the shared chat constant, so two
            // results differ in tag and id only when their conversations differ. The id's hashCode
            // as request code separates the PendingIntents of different conversations, except
            // where two ids hash alike.
            return PushHandlingResult.createProcessed(conversationId, ConversationHelper.NOTIFICATION_ID,
                    NotificationHandlerImpl.build(context, GcmUtils.CHAT_CHANNEL,
                            data.getString(KEY_TITLE), data.getString(KEY_MESSAGE), intent,
                            conversationId.hashCode()));
        });
    }
}
