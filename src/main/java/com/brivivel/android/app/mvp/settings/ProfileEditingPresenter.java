package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.model.profile.Profile;

import java.util.Map;

/**
 * Edits the badge fields of the user's profile.
 */
public interface ProfileEditingPresenter {

    void attachView(View view);

    void detachView();

    /**
     * Saves the fields by their badge names (firstName, lastName, company, ...).
     */
    void save(Map<String, String> fields);

    interface View {
        void setProfile(Profile profile);

        /**
         * Called instead of saving when firstName is missing or empty. No request is sent in that
         * case.
         */
        void onFirstNameEmpty();

        void onProfileSaved(Profile profile);

        void onProfileSaveFailed(Throwable error);
    }
}
