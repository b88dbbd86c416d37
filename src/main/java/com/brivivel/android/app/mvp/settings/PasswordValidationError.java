/*
 * Carries a local check result and, when applied to a credentials view, hands it unchanged to
 * onCredentialsValidationFailed.
 */
package com.brivivel.android.app.mvp.settings;

import rx.functions.Action1;

/**
 * Tells the view which field failed the local check.
 */
public class PasswordValidationError implements Action1<CredentialsModificationPresenter.View> {

    public final CredentialsValidator.ValidationResult result;

    public PasswordValidationError(CredentialsValidator.ValidationResult result) {
        this.result = result;
    }

    @Override
    public void call(CredentialsModificationPresenter.View view) {
        view.onCredentialsValidationFailed(result);
    }
}
