/*
 * Declares the member-injection entry points for the fragments and the splash activity that only
 * this flavour has. An app stage component gains them by extending this interface. Each method
 * fills the @Inject fields of the object passed in.
 */
package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;

/**
 * The screens that only this flavour of the app has, injected from an app stage.
 */
public interface FlavorSpecificAppStageComponent {

    /**
     * Dagger picks the overload by static type, so a subclass passed as its parent gets only the
     * parent's fields.
     */
    void inject(EventsFragment eventsFragment);

    void inject(EventsSearchFragment eventsSearchFragment);

    void inject(EventsHomeFragment eventsHomeFragment);

    void inject(SignupFragment signupFragment);

    void inject(LoginFragment loginFragment);

    void inject(ProfileVerificationFragment profileVerificationFragment);

    void inject(ChangeEmailConfirmationFragment changeEmailConfirmationFragment);

    void inject(ChangeEmailFragment changeEmailFragment);

    void inject(AddEmailFragment addEmailFragment);

    /**
     * The only activity in this list; the rest are fragments.
     */
    void inject(SplashActivity splashActivity);
}
