package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.utils.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Fields are current, new and repeated password. Unlike the email forms, it injects through the
 * app stage component directly.
 */
public class ChangePasswordFragment extends AbstractCredentialsModifyFragment {

    @Override
    public void injectMembers(AppStageComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        firstEditText.setHint(getString(R.string.current_password));
        secondEditText.setHint(getString(R.string.new_password));
        thirdEditText.setHint(getString(R.string.repeat_new_password));

        addSubscription(Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v ->
                        Utils.requestFocusAndKeyboard(firstEditText.getEditText(), true)
                ));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.change_password);
    }

    @Override
    public void submit() {
        modificationPresenter.changePassword(readText(firstEditText),
                readText(secondEditText), readText(thirdEditText));
    }

    @Override
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError reason,
                                                Throwable error) {
        // cases are ordinals of CredentialError
        switch (reason.ordinal()) {
            // Ordinal 1 here means the current password was rejected, so the first field is
            // marked.
            case 1:
                firstEditText.setError(getString(R.string.password_current_is_invalid));
                Utils.requestFocusAndKeyboard(firstEditText.getEditText(), true);
                break;

            default: //do nothing
        }

        super.onCredentialsModificationFailed(reason, error);
    }

    /**
     * Validation ordinals 3 and 5 go to the new-password field and ordinal 4 to the repeat field.
     * Other ordinals mark no field.
     */
    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        // cases are ordinals of ValidationResult
        switch (result.ordinal()) {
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
}
