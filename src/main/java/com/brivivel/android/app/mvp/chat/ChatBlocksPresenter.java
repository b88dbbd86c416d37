package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;

import java.util.List;

/**
 * Tells the chat screen which participants are blocked and whether the user can message.
 */
public interface ChatBlocksPresenter {

    /**
     * conversationId names the conversation whose blocked participants are reported.
     */
    void attachView(View view, String conversationId);

    void detachView();

    void block(ChatParticipant participant);

    boolean isBlocked(ChatParticipant participant);

    void ignoreBlocked();

    void unblock(ChatParticipant participant);

    void enableMessaging();

    interface View {
        void onMessagingDisabled();

        void onMessagingUnblocked();

        void onBlockedParticipants(List<ChatParticipant> blocked);
    }
}
