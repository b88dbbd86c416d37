/*
 * Base for sign-in and sign-up screens that start in modal mode: a subclass runs its own login
 * call and passes the resulting Single<Boolean> to handleSignInResult. On success the sign-in or
 * sign-up is logged, the profile, events and attendee providers are reloaded, and the fragment
 * waits for a profile before FlowUtils decides whether to report failure, switch content, or
 * finish the host activity with RESULT_OK. On failure, a security error clears the stored access
 * code and shows the access code field, and other errors go to handleJsonRpcError or a generic
 * message. While the view exists, the visibility of the access code field follows the access state
 * and the hub settings.
 */
package com.brivivel.android.app.fragments.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;

import butterknife.Optional;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.search.SoftKeyboardWatchdog;
import com.yheriatovych.reductor.Cursor;

import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public abstract class BaseLoginFragment extends BaseAppFragment implements AppStageInjectable,
                                                                           SoftKeyboardWatchdog.SoftKeyboardListener {

    /**
     * These fields are set by BaseLoginFragment_MembersInjector and stay null until injectMembers
     * runs, so every method that uses them depends on injection having happened first.
     */
    public RpcApi rpcApi;
    public AppSettingsProvider settingsProvider;
    public Cursor<AccessSettings.State> accessCursor;
    public EventsProvider eventsProvider;
    public UserProfileProvider userProfileProvider;
    public UserAttendeeProvider userAttendeeProvider;
    public FlowUtils flowUtils;

    /**
     * It is started in onResume and stopped in onPause, so keyboard callbacks reach this fragment
     * only while it is resumed.
     */
    public final SoftKeyboardWatchdog keyboardWatchdog = new SoftKeyboardWatchdog();

    /**
     * Empty keyboard callbacks; subclasses override whichever ones they need.
     */
    @Override
    public void onKeyboardHidden() {
    }

    @Override
    public void onKeyboardShown() {
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardWatchdog.stopWatching();
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardWatchdog.startWatching(getActivity(), this);
    }

    /**
     * Subclasses show or hide their access code input; it is called from the access state
     * subscription and after a security error.
     */
    public abstract void showAccessCodeField(boolean show);

    /**
     * Subclasses hide their loading indicator; it is called on any login error, and on success
     * only after a profile has been awaited in loginedAction.
     */
    public abstract void hideProgress();

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * Reloads the profile, events and attendee data, then waits for a profile: updates are delayed
     * 3 seconds and nulls are dropped, and a minute with no item becomes an error that
     * profileOnError turns into null, so the subscriber still runs on the main thread.
     */
    private void loginedAction() {
        userProfileProvider.reload();
        eventsProvider.reload();
        userAttendeeProvider.reload();
        addSubscription(userProfileProvider.profileUpdates()
                .delay(3, TimeUnit.SECONDS)
                .filter(RxUtils.notNull)
                .timeout(1, TimeUnit.MINUTES)
                .onErrorReturn(BaseLoginFragment::profileOnError)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    hideProgress();
                    // The emitted profile is ignored and the action is computed from the
                    // provider's current profile. A Signup action is reported as a failed Sign Up
                    // / Log In; any other action first switches content to the step FlowUtils
                    // resolves if the login is not complete, and in both of those cases the host
                    // is then finished with RESULT_OK.
                    final FlowUtils.LoginAction action = flowUtils.loginAction(userProfileProvider.profile());
                    Timber.d("Sign Up complete action %s", action);
                    if (action == FlowUtils.LoginAction.Signup) {
                        Utils.userError(getBaseActivity(), new IllegalStateException("Sign Up / Log In failed"),
                                getString(R.string.unknown_error), "Sign Up / Log In failed");
                    } else {
                        if (!FlowUtils.loginComplete(action)) {
                            contentSwitcher().switchContent(FlowUtils.resolveLoginAction(action));
                        }
                        getBaseActivity().setResult(Activity.RESULT_OK);
                        getBaseActivity().finish();
                    }
                })
        );
    }

    /**
     * Opens the fragment in a ModalActivity under request code 27, which is the code
     * onActivityResult checks to recognise this result.
     */
    public void startModalFragment(final BaseAppFragment fragment) {
        startActivityForResult(ModalActivity.intent(getBaseActivity(), fragment, true), 27);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only a RESULT_OK from the modal is passed on to the host, which is then finished; any
        // other result code leaves this screen open, and other request codes are handed to
        // SocialAuthHelper.
        if (requestCode == 27) {
            if (resultCode == Activity.RESULT_OK) {
                getBaseActivity().setResult(Activity.RESULT_OK);
                getBaseActivity().finish();
            }
        } else {
            SocialAuthHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Maps every error to null; used with onErrorReturn so that a timeout or failure still reaches
     * the subscriber in loginedAction instead of ending as an error.
     */
    public static Profile profileOnError(Throwable throwable) {
        return null;
    }

    /**
     * Hook for subclasses to deal with a JsonRpcException themselves: returning true suppresses
     * the generic error message, and the base handles none.
     */
    public boolean handleJsonRpcError(JsonRpcException e) {
        return false;
    }

    /**
     * The stored access code is cleared and the field is shown again so the user can enter a new
     * code.
     */
    private void handleSecurityApiException() {
        settingsProvider.setAccessCode(null);
        showAccessCodeField(true);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Keeps the ButterKnife unbinder in the inherited removeOnDestroyView field.
        removeOnDestroyView = ButterKnife.bind(this, view);

        // Reacts only when the access flag changes, and only after the settings stream has emitted
        // at least once, because withLatestFrom drops items that come before that; pairs with null
        // settings are skipped.
        addSubscription(RxUtils.asObservable(accessCursor)
                .distinctUntilChanged(AccessSettings.State::access)
                .withLatestFrom(settingsProvider.settingsUpdates(), Pair::new)
                .filter(pair -> pair.second.settings() != null)
                .subscribe(pair -> {
                    final AccessSettings.State accessState = pair.first;
                    final HubSettings settings = pair.second.settings();
                    // Because && binds tighter than ||, the field shows when access is missing, or
                    // when the hub requires a code and no hash is stored: access true, accessCode
                    // true and an empty hash give true, while access true with accessCode false
                    // gives false.
                    showAccessCodeField(!accessState.access() || settings.accessCode && (TextUtils.isEmpty(accessState.accessHash())));
                })
        );

    }

    /**
     * Bound to the optional need_help view. It reads the hub settings once when the dialog opens,
     * and the positive button starts a support email with the hub's help message and address.
     */
    @Optional
    public void showHelpDialog() {
        final HubSettings hubSettings = settingsProvider.getHubSettings();
        new MaterialDialog.Builder(getActivity())
                .title(R.string.event_id)
                .content(R.string.an_event_id_is_assigned_to_registered_attendees)
                .positiveText(R.string.contact_support)
                .negativeText(R.string.close)
                .onPositive((dialog, which) -> IntentUtils.sendEmailToSupport(getContext(), hubSettings.accessCodeHelpMsg,
                        hubSettings.accessCodeHelpEmail))
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Receives the subclass's login call on the main thread: true is logged as a sign-up and false
     * as a sign-in before loginedAction runs, and on success hideProgress waits until
     * loginedAction has a profile.
     */
    public void handleSignInResult(Single<Boolean> loginSingle) {
        addSubscription(loginSingle
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signUp -> {
                    if(signUp) {
                        Logbook.CAPTAIN_LOG.logSignUp();
                    } else {
                        Logbook.CAPTAIN_LOG.logSignIn();
                    }

                    loginedAction();
                }, error -> {
                    hideProgress();
                    // Security errors take priority; a JsonRpcException gets the generic message
                    // only when handleJsonRpcError returns false, and every other error always
                    // gets it.
                    if (error instanceof SecurityApiException) {
                        handleSecurityApiException();
                    } else if (!(error instanceof JsonRpcException) || !handleJsonRpcError((JsonRpcException) error)) {
                        Utils.userError(getBaseActivity(), error, getString(R.string.unknown_error), "Problem while signin/signup");
                    }
                }));
    }
}
