package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AddEmailFragment extends AbstractCredentialsModifyFragment
        implements ParametrizedFragment<Empty> {

    @Override
    public void injectMembers(AppStageComponent appComponent) {
        appComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        firstEditText.setHint(getString(R.string.email));
        makeSingleLine(firstEditText);
        secondEditText.setHint(getString(R.string.password));
        thirdEditText.setHint(getString(R.string.repeat_password));

        // Delayed by 500 ms and run on the scheduler returned by AndroidSchedulers.mainThread(), so
        // focus and the keyboard are requested after the view has settled. The subscription is
        // registered so it can be released with the fragment.
        addSubscription(Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v ->
                    Utils.requestFocusAndKeyboard(firstEditText.getEditText(), true)
                ));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.add_email);
    }

    /**
     * Sends email, password and the repeated password in field order. Checking that the two
     * passwords match is left to the presenter.
     */
    @Override
    public void submit() {
        modificationPresenter.connectEmail(readText(firstEditText),
                readText(secondEditText), readText(thirdEditText));

    }

    /**
     * EMPTY_EMAIL and INVALID_EMAIL go to the email field, EMPTY_PASSWORD and SHORT_PASSWORD to the
     * password field, PASSWORDS_DO_NOT_MATCH to the repeat field.
     */
    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        switch (result) {
            case EMPTY_EMAIL:
            case INVALID_EMAIL:
                firstEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(firstEditText.getEditText(), true);

                break;

            case EMPTY_PASSWORD:
            case SHORT_PASSWORD:
                secondEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(secondEditText.getEditText(), true);

                break;

            case PASSWORDS_DO_NOT_MATCH:
                thirdEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(thirdEditText.getEditText(), true);

                break;
        }

        super.onCredentialsValidationFailed(result);
    }

    @Override
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError reason,
                                                Throwable error) {

        switch (reason) {
            // In this form the email is the first field, yet EMAIL_ALREADY_USED marks the second
            // (password) field.
            case EMAIL_ALREADY_USED:
                secondEditText.setError(getString(R.string.email_is_already_used));
                Utils.requestFocusAndKeyboard(secondEditText.getEditText(), true);

                break;

            default:
        }

        // Super hides progress and handles the shared SECURITY and GENERIC errors.
        super.onCredentialsModificationFailed(reason, error);

    }
}
