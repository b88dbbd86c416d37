/*
 * Action that delivers an already loaded profile to a credentials-modification view: it keeps the
 * profile given at construction and passes it to setProfile when called with a view.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

/**
 * Hands the loaded profile to the view.
 */
public class ProfileLoaded implements Action1<CredentialsModificationPresenter.View> {

    public final Profile profile;

    public ProfileLoaded(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void call(CredentialsModificationPresenter.View view) {
        view.setProfile(profile);
    }
}
