/*
 * Attaching with a participant id yields loading state, then either the attendee with a flag
 * saying whether it is the user, or an error.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Loads the attendee page of a chat participant.
 */
public interface ChatParticipantPresenter {

    void attachView(View view, String participantId);

    void detachView();

    interface View {
        void onParticipantLoading(boolean loading);

        void onParticipantLoaded(Attendee attendee, boolean isMe);

        void onParticipantError(Throwable error);
    }
}
