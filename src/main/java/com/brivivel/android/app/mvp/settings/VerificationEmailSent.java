package com.brivivel.android.app.mvp.settings;

import rx.functions.Action1;

/**
 * Tells the view to which address the verification e-mail went.
 */
public class VerificationEmailSent implements Action1<EmailVerificationPresenter.View> {

    /**
     * Forwarded unchanged to onVerificationEmailSent when this action is applied to a view.
     */
    public final String email;

    public VerificationEmailSent(String email) {
        this.email = email;
    }

    @Override
    public void call(EmailVerificationPresenter.View view) {
        view.onVerificationEmailSent(email);
    }
}
