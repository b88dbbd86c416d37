package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;

import java.util.List;

/**
 * Starts a conversation with the picked attendees.
 */
public interface ConversationCreatePresenter {

    /**
     * Only the picked participants and an optional title are needed.
     */
    void attachView(View view);

    void detachView();

    /**
     * Returns false, and creates nothing, when no participant is picked.
     */
    boolean create(List<ChatParticipant> participants, String title);

    interface View {
        /**
         * True when the request starts, false once it succeeds or fails.
         */
        void onCreating(boolean creating);

        /**
         * Sent instead of a request when the picked list is empty.
         */
        void onNoParticipants();

        void onConversationCreated(Conversation conversation);

        void onCreateError(Throwable error);
    }
}
