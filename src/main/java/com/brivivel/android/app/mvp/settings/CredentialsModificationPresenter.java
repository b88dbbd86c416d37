package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.profile.Profile;

/**
 * Changes the e-mail or the password of the profile, or connects an e-mail to it.
 */
public interface CredentialsModificationPresenter {

    void attachView(View view);

    void detachView();

    void changeEmail(String email, String password);

    void changePassword(String currentPassword, String newPassword, String newPasswordConfirmation);

    void connectEmail(String email, String password, String confirmation);

    void loadProfile();

    /**
     * Fragments switch on the ordinals: keep the order.
     */
    enum CredentialError {
        SECURITY,
        PERMISSION_DENIED,
        EMAIL_ALREADY_USED,
        GENERIC
    }

    interface View {
        void setAppColors(AppearanceSettings.Colors colors);

        void setProfile(Profile profile);

        void onCredentialsModified();

        /**
         * reason is the kind of failure and error is the throwable behind it. Each error action
         * class fixes one reason.
         */
        void onCredentialsModificationFailed(CredentialError reason, Throwable error);

        /**
         * Used for a failed local field check, with result naming the check. Server failures go to
         * onCredentialsModificationFailed.
         */
        void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result);
    }
}
