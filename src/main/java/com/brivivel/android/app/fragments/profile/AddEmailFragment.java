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
     * The mapping follows ValidationResult ordinals: 1 and 2 go to the email field, 3 and 5 to the
     * password field, 4 to the repeat field. Reordering the enum breaks this.
     */
    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        // cases are ordinals of ValidationResult
        switch (result.ordinal()) {
            case 1:
            case 2:
                firstEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(firstEditText.getEditText(), true);

                break;

            case 3:
            case 5:
                secondEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(secondEditText.getEditText(), true);

                break;

            case 4:
                thirdEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(thirdEditText.getEditText(), true);

                break;
        }

        super.onCredentialsValidationFailed(result);
    }

    @Override
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError reason,
                                                Throwable error) {

        // cases are ordinals of CredentialError
        switch (reason.ordinal()) {
            // In this form the email is the first field, yet ordinal 2 marks the second (password)
            // field.
            case 2:
                secondEditText.setError(getString(R.string.email_is_already_used));
                Utils.requestFocusAndKeyboard(secondEditText.getEditText(), true);

                break;

            default:
        }

        // Super hides progress and handles the shared ordinals 0 and 3.
        super.onCredentialsModificationFailed(reason, error);

    }
}
