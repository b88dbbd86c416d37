package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.profile.Profile;

import java.util.List;

/**
 * The user's conversations with their unread counts; mute and delete from the list.
 */
public interface ConversationListPresenter {

    void attachView(View view);

    void detachView();

    /**
     * Loads the conversations and the permission to create one again.
     */
    void reload();

    void switchMute(Conversation conversation);

    void delete(Conversation conversation);

    interface View {
        void onConversationsUpdated(List<Conversation> conversations, Profile me);

        void onLoading(boolean loading);

        /**
         * Whether the user may start a new conversation in the event.
         */
        void onCreateAllowed(boolean allowed);
    }
}
