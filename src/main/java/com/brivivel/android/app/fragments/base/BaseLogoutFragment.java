/*
 * Base for screens that log out: a subclass supplies the logout call as a Single, and
 * confirmLogout asks the user before running it. Logging out this device also logs out every
 * social network from SocialAuthHelper and then opens LogoutActivity, while logging out another
 * device only reloads the user profile.
 */
package com.brivivel.android.app.fragments.base;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public abstract class BaseLogoutFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Holds the app id bound under the AppId qualifier; it is passed to LogoutActivity.
     */
    @AppId
    public String appId;
    public RpcApi rpcApi;
    public UserProfileProvider userProfileProvider;

    /**
     * The call is subscribed only when the user confirms, and cancel does nothing. The dialog's
     * dismissal is registered as a subscription, so clearing the fragment's subscriptions also
     * closes a dialog that is still open.
     */
    public void confirmLogout(Single<?> logoutCallAction, boolean isMyDevice) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setMessage(isMyDevice ? R.string.are_you_sure_you_want_to_log_out_on_this_device : R.string.are_you_sure_you_want_to_log_out);
        alertDialog.setPositiveButton(R.string.log_out, (di, i) -> {
            if (isMyDevice) {
                logoutMyDevice(logoutCallAction);
            } else {
                logoutAnotherDevice(logoutCallAction);
            }
        });
        alertDialog.setNegativeButton(android.R.string.cancel, null);
        final Dialog dialog = alertDialog.create();
        addSubscription(Subscriptions.create(() -> dialog.dismiss()));
        dialog.show();
    }

    /**
     * On success the profile is reloaded and the result is logged, and failures show
     * can_not_logout_now; there is no switch to the main thread here, so the callbacks run
     * wherever the Single emits.
     */
    private void logoutAnotherDevice(Single<?> logoutCallAction) {
        unsubscribeOnDestroy(logoutCallAction
                .doOnSuccess(vo -> userProfileProvider.reload())
                .subscribe(o -> Timber.d("Logout success: %s", o), e ->
                        Utils.userError(getActivity(), e, getString(R.string.can_not_logout_now), "can not logout")));
    }

    private void logoutMyDevice(Single<?> logoutCallAction) {
        unsubscribeOnDestroy(logoutCallAction
                .doOnSuccess(o -> {
                    // This runs before observeOn, on the thread where the Single emits, so every
                    // social network is logged out before the UI steps.
                    for(SocialNetwork socialNetwork : SocialAuthHelper.getSocialNetworks()) {
                        socialNetwork.logout();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            Logbook.CAPTAIN_LOG.logSignOut();
                            final Intent intent = new Intent(getActivity(), LogoutActivity.class);
                            // CLEAR_TOP together with SINGLE_TOP reuses an existing LogoutActivity
                            // in the task and finishes the activities above it, instead of
                            // stacking a new instance.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            BaseAppActivity.putArgs(intent, appId, null);
                            startActivity(intent);
                        },
                        e -> Utils.userError(getActivity(), e, getString(R.string.can_not_logout_now),
                                "can not logout")));
    }
}
