package com.brivivel.android.app.mvp.help;

import com.brivivel.android.app.model.profile.Profile;

/**
 * Sends a demo request and fills the form from the user's profile.
 */
public interface RequestDemoPresenter {

    void attachView(View view);

    void detachView();

    /**
     * The email is checked first. An invalid or null email gives onEmailInvalid, and nothing is
     * sent.
     */
    void requestDemo(String name, String email, String company);

    interface View {
        void onDemoRequestSuccess();

        void onDemoRequestError();

        void onProfileReceived(Profile profile);

        void onEmailInvalid();
    }
}
