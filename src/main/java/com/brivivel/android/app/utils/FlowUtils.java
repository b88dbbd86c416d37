/*
 * Works out which sign-in step the current user still needs and sends the UI to it. loginAction
 * checks a profile against a fixed series of conditions and returns a LoginAction.
 * resolveLoginAction turns that action into SwitcherParams for the activity's content switcher.
 * loginedAction waits for both the attendee stream and the profile stream to emit, takes the first
 * combined pair on the main thread, and then does one of three things: runs the caller's action,
 * shows a banned dialog, or shows a dialog that leads to the required screen. The isSingle flag is
 * fixed at construction and only chooses between the two complete-profile actions.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AlertDialog;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherOptionsBuilder;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.EditProfileParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class FlowUtils {

    /**
     * Chooses between ComleteProfileSingleEvent and ComleteProfileMultiEvent when a profile is
     * incomplete.
     */
    public final boolean isSingle;
    public final UserAttendeeProvider userAttendeeProvider;
    public final UserProfileProvider userProfileProvider;

    public FlowUtils(@IsSingle boolean isSingle,
                     UserAttendeeProvider userAttendeeProvider,
                     UserProfileProvider userProfileProvider) {
        this.isSingle = isSingle;
        this.userAttendeeProvider = userAttendeeProvider;
        this.userProfileProvider = userProfileProvider;
    }

    /**
     * A null attendee counts as not banned, so callers that need an attendee must check for null
     * themselves.
     */
    private boolean attendeeBaned(Attendee attendee) {
        return attendee != null && attendee.isBanned();
    }

    /**
     * Only EditProfile counts as complete, because loginAction returns it only after every earlier
     * check has passed.
     */
    public static boolean loginComplete(LoginAction action) {
        return LoginAction.EditProfile == action;
    }

    private boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Reads the provider's current attendee once instead of subscribing, so later changes are not
     * seen.
     */
    public boolean isUserAttendeeBaned() {
        return attendeeBaned(userAttendeeProvider.attendee());
    }

    /**
     * Checks run in a fixed order and the first match wins, so a null profile is always Signup and
     * an unverified email outranks a missing "brivivel" social entry or an incomplete profile.
     * Reordering changes which screen a user sees first.
     */
    public LoginAction loginAction(Profile profile) {
        if (profile == null) {
            return LoginAction.Signup;
        } else if (profile.verified() == ProfileUtils.EmailVerified.unverified) {
            return LoginAction.VerifyEmail;
        } else if (TextUtils.isEmpty((CharSequence) profile.social().get("brivivel"))) {
            return LoginAction.AddEmail;
        } else if (!profile.isComplete()) {
            // An incomplete profile in a single-event app gives ComleteProfileSingleEvent.
            // resolveLoginAction sends both complete-profile actions to the same screen.
            return isSingle ? LoginAction.ComleteProfileSingleEvent : LoginAction.ComleteProfileMultiEvent;
        } else {
            return LoginAction.EditProfile;
        }
    }

    /**
     * fromCallable delays reading the profile until subscription, so each subscriber gets the
     * action for the profile current at that moment.
     */
    public Single<LoginAction> loginActionRequired() {
        return Single.fromCallable(this::userProfileLoginAction);
    }

    public Subscription loginedAction(Action0 postAction, final BaseAppActivity activity) {
        // combineLatest emits nothing until both sources have emitted at least once. first() then
        // takes that single pair and completes, so the decision runs once per call. The caller can
        // use the returned Subscription to cancel before the pair arrives.
        return Observable.combineLatest(userAttendeeProvider.attendeeObservable(),
                userProfileProvider.profileUpdates(), Pair::create)
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((pair) -> {
                    Attendee attendee = (Attendee) pair.first;

                    boolean isUserAttendeeBaned = attendeeBaned(attendee);
                    LoginAction loginAction = loginAction((Profile) pair.second);
                    // A ban is checked before anything else. postAction also needs a non-null
                    // attendee, so a complete profile with no attendee falls to the last branch.
                    // That branch opens the edit-profile screen in edit mode.
                    if (!isUserAttendeeBaned && loginComplete(loginAction) && attendee != null) {
                        postAction.call();
                    } else if (isUserAttendeeBaned) {
                        showBannedDialog(activity);
                    } else {
                        showCreateProfileFragment(resolveLoginAction(loginAction), activity);
                    }
                }, e -> Utils.userError(activity, e, "Error", "login flow error"));
    }

    /**
     * Unlike loginedAction, this looks only at the profile and ignores any ban or a missing
     * attendee.
     */
    public Single<Boolean> loginedState() {
        return loginActionRequired().map(FlowUtils::loginComplete);
    }

    public LoginAction userProfileLoginAction() {
        return loginAction(userProfileProvider.profile());
    }

    /**
     * Each value comes from loginAction. The order of the checks there, not the order declared
     * here, decides which value wins.
     */
    public enum LoginAction {
        Signup,
        AddEmail,
        VerifyEmail,
        ComleteProfileSingleEvent,
        ComleteProfileMultiEvent,
        EditProfile
    }

    public static SwitcherParams<?> resolveLoginAction(LoginAction action) {
        switch (action) {
            case Signup:
            case VerifyEmail:
                // Signup and VerifyEmail share the same sign-up screen, which opens modally.
                return SwitcherParams.create(ContentTypes.SIGN_UP, SignUpParams.create(), SwitcherOptionsBuilder.modal().build());
            case AddEmail: {
                return SwitcherParams.create(ContentTypes.ADD_EMAIL, Empty.create());
            }
            case ComleteProfileSingleEvent:
            case ComleteProfileMultiEvent: {
                return SwitcherParams.create(ContentTypes.EDIT_PROFILE, EditProfileParams.complete());
            }
            // The default label falls through to the EditProfile case, so any value not matched
            // above opens the profile in edit mode.
            default:
            case EditProfile: {
                return SwitcherParams.create(ContentTypes.EDIT_PROFILE, EditProfileParams.edit());
            }
        }
    }

    /**
     * Needs only a Context. The single OK button just dismisses the dialog.
     */
    public static void showBannedDialog(Context context) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        dialog.setTitle(R.string.profile_restricted);
        dialog.setMessage(R.string.profile_restricted_info_message);
        dialog.setPositiveButton(android.R.string.ok, DismissDialogListener.INSTANCE);

        dialog.create().show();
    }

    /**
     * Nothing changes until the user taps continue, and cancel leaves the current content in
     * place. The button lambda holds the activity and the params until it runs.
     */
    public static void showCreateProfileFragment(
            SwitcherParams<?> switcherParams,
            BaseAppActivity activity) {

        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(R.string.sign_up);
        dialog.setMessage(R.string.create_profile_info_message);
        dialog.setPositiveButton(R.string.continue_verb, (dialog1, which) -> {
            activity.contentSwitcher().switchContent(switcherParams);
        });
        dialog.setNegativeButton(android.R.string.cancel, DismissDialogListener.INSTANCE);

        dialog.create().show();
    }
}
