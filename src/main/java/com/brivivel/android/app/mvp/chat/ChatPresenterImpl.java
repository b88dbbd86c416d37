/*
 * Drives one conversation screen. bindView subscribes to the conversation's metadata and message
 * state, reloads the messages, and marks the conversation active in MessagesProvider; detachView
 * clears that mark. Sending, editing, resending, removing and paging back are forwarded to
 * MessagesProvider, and apart from onEmptyMessage the view changes only through the subscriptions.
 * When the network comes back, resumePending resends failed messages and loads new ones. Every
 * call uses the conversation id set by attachView(view, id).
 */
package com.brivivel.android.app.mvp.chat;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.brivivel.android.app.data.reductor.meta.ConversationState;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.receivers.NetworkChangeReceiver;
import com.brivivel.android.app.utils.ConversationHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ChatPresenterImpl extends BasePresenter<ChatPresenter.View> implements ChatPresenter {

    public final Context context;
    public final String eventId;
    public final UserProfileProvider userProfileProvider;
    public final MessagesProvider messagesProvider;
    public final ConversationsProvider conversationsProvider;

    public String conversationId;

    public ChatPresenterImpl(Context context, String eventId, UserProfileProvider userProfileProvider,
                             MessagesProvider messagesProvider,
                             ConversationsProvider conversationsProvider) {
        this.context = context;
        this.eventId = eventId;
        this.userProfileProvider = userProfileProvider;
        this.messagesProvider = messagesProvider;
        this.conversationsProvider = conversationsProvider;
    }

    @Override
    public void attachView(View view, String conversationId) {
        // Set before attachView(view), which runs bindView with this id.
        this.conversationId = conversationId;
        attachView(view);
    }

    @Override
    public void detachView() {
        // The mark is cleared only while this conversation is still the active one, so closing
        // this screen after another has marked itself active leaves the other one marked.
        if (conversationId != null && conversationId.equals(messagesProvider.activeConversationId())) {
            messagesProvider.markInactive();
        }
        super.detachView();
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        subscriptions.add(conversationsProvider.conversationUpdates(conversationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversation -> view.onConversationUpdated(conversation,
                        userProfileProvider.profile())));
        // Each state sets both progress flags and the full message list, with no filtering of
        // repeats.
        subscriptions.add(messagesProvider.conversationStateUpdates(conversationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    ConversationState.ViewState viewState = state.viewState();
                    view.onLoading(viewState.loading());
                    view.onLoadingPrevious(viewState.loadingPrevious());
                    view.onMessagesUpdated(state.messages());
                }));
        // back online: failed messages are sent again and new ones loaded
        subscriptions.add(NetworkChangeReceiver.networkStateUpdates(context)
                .skip(1)
                .filter(online -> online)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(online -> resumePending()));
        // the conversation's push notification is no longer needed while it is on screen
        NotificationManagerCompat.from(context).cancel(conversationId, ConversationHelper.NOTIFICATION_ID);
        // Both steps run on every attach, so returning to the screen reloads the messages.
        messagesProvider.reload(conversationId);
        messagesProvider.markActive(conversationId);
    }

    public void resumePending() {
        // Only messages with FAILED status are resent, one by one; then loadNew is called whether
        // or not any were resent.
        for (Message message : messagesProvider.messages(conversationId)) {
            if (message.status() == Message.Status.FAILED) {
                messagesProvider.resend(message);
            }
        }
        messagesProvider.loadNew(conversationId);
    }

    @Override
    public boolean send(String text) {
        // Text is trimmed: "  hi " is sent as "hi", while null or blank text reports
        // onEmptyMessage and returns false.
        if (text == null || TextUtils.isEmpty(text.trim())) {
            withView(View::onEmptyMessage);
            return false;
        }
        messagesProvider.send(conversationId, text.trim());
        return true;
    }

    @Override
    public void loadPrevious() {
        messagesProvider.loadPrevious(conversationId);
    }

    @Override
    public boolean isMine(Message message) {
        // Ownership is decided by ConversationHelper from the message's owner id and the profile
        // read now.
        return ConversationHelper.isMe(message.ownerId(), userProfileProvider.profile());
    }

    @Override
    public void resend(Message message) {
        messagesProvider.resend(message);
    }

    @Override
    public void edit(Message message, String text) {
        // Same blank check as send; a blank edit leaves the message unchanged instead of clearing
        // it.
        if (text == null || TextUtils.isEmpty(text.trim())) {
            withView(View::onEmptyMessage);
            return;
        }
        messagesProvider.edit(message, text.trim());
    }

    @Override
    public void remove(Message message) {
        messagesProvider.remove(message);
    }
}
