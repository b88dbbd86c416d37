package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;

import java.util.List;

/**
 * Keeps the people picked for a new conversation, shown as chips.
 */
public interface ParticipantChipsPresenter {

    void attachView(View view);

    void detachView();

    /**
     * Returns a copy; changing it leaves the selection as it is.
     */
    List<ChatParticipant> selected();

    boolean isSelected(String participantId);

    /**
     * Adds only those not picked yet.
     */
    void add(List<ChatParticipant> participants);

    /**
     * Removes a picked participant, or adds one not picked.
     */
    void toggle(ChatParticipant participant);

    interface View {
        void onParticipantsChanged(List<ChatParticipant> participants);
    }
}
