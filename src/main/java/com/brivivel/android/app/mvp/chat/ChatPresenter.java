package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Profile;

import java.util.List;

/**
 * One conversation: its messages, sending, paging back, editing and removing one's own messages.
 */
public interface ChatPresenter {

    /**
     * conversationId names the conversation shown.
     */
    void attachView(View view, String conversationId);

    void detachView();

    /**
     * Returns false, and sends nothing, for an empty text.
     */
    boolean send(String text);

    /**
     * Pages back to older messages.
     */
    void loadPrevious();

    /**
     * True when the message was written by the current user.
     */
    boolean isMine(Message message);

    void resend(Message message);

    /**
     * An empty text is rejected as in send.
     */
    void edit(Message message, String text);

    void remove(Message message);

    interface View {
        void onConversationUpdated(Conversation conversation, Profile me);

        void onMessagesUpdated(List<Message> messages);

        void onLoading(boolean loading);

        void onLoadingPrevious(boolean loading);

        void onEmptyMessage();
    }
}
