package com.brivivel.android.app.mvp.post;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.List;

/**
 * The attendees who liked a post or photo.
 */
public interface LikesListPresenter {

    void attachView(View view);

    void detachView();

    void loadLikes(String threadId);

    /**
     * On each finished load the impl calls showLoading(false) before showLikes or showError.
     */
    interface View {
        void showLoading(boolean loading);

        /**
         * The likers, with the current user's attendee id (null before login) and the hub
         * settings that tell how positions are shown.
         */
        void showLikes(List<Attendee> attendees, String myAttendeeId, HubSettings settings);

        void showError(Throwable error);
    }
}
