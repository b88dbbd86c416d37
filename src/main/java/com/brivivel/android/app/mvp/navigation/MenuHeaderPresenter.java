package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.profile.Profile;

/**
 * The user in the menu header: the signed-in profile (or nobody) and where the avatar leads.
 */
public interface MenuHeaderPresenter {

    void attachView(View view);

    void detachView();

    /**
     * Opens the user's attendee profile, or the sign-up step the user still needs.
     */
    void onAvatarClick();

    interface View {
        /**
         * Each profile update leads to either showProfile or showSignedOut, with null meaning
         * signed out.
         */
        void showProfile(Profile profile);

        void showSignedOut();

        void openAttendee(String attendeeId);

        /**
         * The step comes from FlowUtils.userProfileLoginAction, even when sign-up is complete but
         * no attendee is known.
         */
        void openLoginStep(com.brivivel.android.app.utils.FlowUtils.LoginAction action);
    }
}
