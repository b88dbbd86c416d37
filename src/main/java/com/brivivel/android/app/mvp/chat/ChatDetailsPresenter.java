package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.profile.Profile;

/**
 * A conversation's details: rename, mute, leave.
 */
public interface ChatDetailsPresenter {

    /**
     * conversationId names the conversation shown.
     */
    void attachView(View view, String conversationId);

    void detachView();

    /**
     * Returns false, and renames nothing, for an empty title.
     */
    boolean rename(String title);

    /**
     * Toggles mute for the conversation.
     */
    void switchMute();

    /**
     * Leaves the conversation.
     */
    void leave();

    interface View {
        void onConversationUpdated(Conversation conversation, Profile me);

        void onTitleEmpty();

        void onConversationLeft();
    }
}
