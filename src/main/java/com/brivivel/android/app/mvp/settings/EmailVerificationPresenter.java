/*
 * Contract for e-mail verification: the presenter resends the mail, refreshes the user status and
 * checks a confirmation link; the view shows progress, the outcome, an expired link, or an error
 * that knows the login state.
 */
package com.brivivel.android.app.mvp.settings;

/**
 * Sends the verification e-mail again and opens the confirmation link from it.
 */
public interface EmailVerificationPresenter {

    void attachView(View view);

    void detachView();

    void resendVerificationEmail();

    void updateUserStatus();

    void verifyEmail(String confirmationLink);

    interface View {
        void showVerificationProgress();

        void hideVerificationProgress();

        void onVerificationEmailSent(String email);

        void onVerificationEmailSentFailed();

        void onEmailVerified();

        void onVerificationLinkExpired();

        void onEmailVerificationError(boolean loggedIn);
    }
}
