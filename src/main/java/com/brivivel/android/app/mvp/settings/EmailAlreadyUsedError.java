/*
 * Stores the throwable of a failed request so it can be applied to a credentials view later, which
 * reports it there with the EMAIL_ALREADY_USED reason.
 */
package com.brivivel.android.app.mvp.settings;

import rx.functions.Action1;

/**
 * Tells the view that the request failed with {@link CredentialsModificationPresenter.CredentialError#EMAIL_ALREADY_USED}.
 */
public class EmailAlreadyUsedError implements Action1<CredentialsModificationPresenter.View> {

    public final Throwable error;

    public EmailAlreadyUsedError(Throwable error) {
        this.error = error;
    }

    @Override
    public void call(CredentialsModificationPresenter.View view) {
        view.onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError.EMAIL_ALREADY_USED, error);
    }
}
