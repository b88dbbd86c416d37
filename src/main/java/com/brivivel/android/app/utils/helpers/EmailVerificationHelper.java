/*
 * Acts as the presenter's view for email verification: verifyEmail and resendVerificationEmail go
 * to the presenter, and the presenter reports back through the progress and outcome callbacks.
 * attach must come before those calls, because every callback reads the stored activity and
 * callback. Each outcome becomes a long toast. After detach the activity is null, so the toast
 * text is null and the callbacks show nothing.
 */
package com.brivivel.android.app.utils.helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;

/**
 * Verifies the user's email from the confirmation link and sends the verification email again,
 * showing the progress and outcome on the attached activity.
 */
public class EmailVerificationHelper implements EmailVerificationPresenter.View {

    public final EmailVerificationPresenter presenter;
    public Activity activity;
    public ProgressDialog progressDialog;
    public Runnable onVerified;

    public EmailVerificationHelper(EmailVerificationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Both fields are set before attachView, so any callback the presenter makes from then on
     * already finds the activity and the callback.
     */
    public void attach(Activity activity, Runnable onVerified) {
        this.activity = activity;
        this.onVerified = onVerified;
        presenter.attachView(this);
    }

    /**
     * The presenter is detached first, so no new callbacks arrive. The dialog is then dismissed
     * while it still exists. Clearing the activity makes later toast calls skip their text.
     */
    public void detach() {
        presenter.detachView();
        hideVerificationProgress();
        activity = null;
        onVerified = null;
    }

    public void verifyEmail(String confirmationLink) {
        presenter.verifyEmail(confirmationLink);
    }

    public void resendVerificationEmail() {
        presenter.resendVerificationEmail();
    }

    @Override
    public void showVerificationProgress() {
        // With no activity nothing is shown. An open dialog is kept, so repeated calls never stack
        // a second one.
        if (activity != null && progressDialog == null) {
            progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.verifying_email), true);
        }
    }

    @Override
    public void hideVerificationProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field lets the next showVerificationProgress create a new dialog, and
            // makes a second hide do nothing.
            progressDialog = null;
        }
    }

    @Override
    public void onVerificationEmailSent(String email) {
        toast(activity == null ? null : activity.getString(R.string.verification_email_sent_to_s, email));
    }

    @Override
    public void onVerificationEmailSentFailed() {
        toast(activity == null ? null : activity.getString(R.string.verification_email_not_sent));
    }

    @Override
    public void onEmailVerified() {
        toast(activity == null ? null : activity.getString(R.string.email_verified));
        // The status update is asked for even when no activity is attached. Only the toast depends
        // on the activity.
        presenter.updateUserStatus();
        if (onVerified != null) {
            onVerified.run();
        }
    }

    @Override
    public void onVerificationLinkExpired() {
        toast(activity == null ? null : activity.getString(R.string.verification_link_expired));
    }

    @Override
    public void onEmailVerificationError(boolean loggedIn) {
        // loggedIn true gives the failure message; false asks the user to sign in first.
        toast(activity == null ? null : activity.getString(loggedIn
                ? R.string.email_verification_failed : R.string.email_verification_sign_in_first));
    }

    public void toast(String text) {
        // A null text stands for a missing activity, which the toast needs as its context.
        if (text != null) {
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
        }
    }
}
