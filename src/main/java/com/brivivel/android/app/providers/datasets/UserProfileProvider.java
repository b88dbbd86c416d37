package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Inject;

import rx.Observable;

/**
 * The signed-in user's profile, read from the {@link UserProfile} state. Only social apps have
 * profiles.
 */
public class UserProfileProvider {

    /**
     * The profile setting that turns the chat off when it is "false".
     */
    public static final String MESSAGING_SETTING = "messaging";

    public final Dispatcher dispatcher;
    public final Cursor<UserProfile.State> userProfileCursor;
    public final AppMetadataHelper appMetadataHelper;
    public final UserProfile.UserProfileActions actions = Actions.from(UserProfile.UserProfileActions.class);

    @Inject
    public UserProfileProvider(Dispatcher dispatcher,
                               Cursor<UserProfile.State> userProfileCursor,
                               AppMetadataHelper appMetadataHelper) {
        this.dispatcher = dispatcher;
        this.userProfileCursor = userProfileCursor;
        this.appMetadataHelper = appMetadataHelper;
    }

    /**
     * The profile now, or null while nobody is signed in.
     */
    public Profile profile() {
        return userProfileCursor.getState().profile();
    }

    /**
     * The profile now and after each change; null while nobody is signed in.
     */
    public Observable<Profile> profileUpdates() {
        return RxUtils.asObservable(userProfileCursor)
                .map(UserProfile.State::profile)
                .distinctUntilChanged();
    }

    /**
     * Loads the profile from the server; nothing in an app that is not social.
     */
    public void reload() {
        // In an app that is not social nothing is dispatched, so the profile stays as it is.
        if (appMetadataHelper.isSocial()) {
            dispatcher.dispatch(actions.reload());
        }
    }

    /**
     * Whether the user lets others write to them in the chat; true unless turned off.
     */
    public boolean isMessagingEnabled() {
        Profile profile = profile();
        // No profile, a missing setting or any value other than "false" all count as enabled.
        return profile == null || !"false".equals(profile.settings().get(MESSAGING_SETTING));
    }

    public void enableMessaging(boolean enable) {
        // The value is stored as the string "true" or "false", which is what isMessagingEnabled
        // compares against.
        dispatcher.dispatch(actions.enableSetting(MESSAGING_SETTING, String.valueOf(enable)));
    }
}
