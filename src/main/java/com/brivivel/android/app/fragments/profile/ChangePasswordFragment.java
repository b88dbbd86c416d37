/*
 * Form for changing the password, with the current password, the new password and its repeat.
 * Submit passes all three to the presenter's changePassword. Validation results go to the new or
 * repeat field, and PERMISSION_DENIED marks the current-password field. Both callbacks then defer
 * to the base class, which hides progress and handles the shared errors.
 */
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

public class ChangePasswordFragment extends AbstractCredentialsModifyFragment {

    @Override
    public void injectMembers(AppStageComponent appComponent) {
        // Injects through the component directly, not through createFlavourAppComponent as the
        // email forms do.
        appComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        firstEditText.setHint(getString(R.string.current_password));
        secondEditText.setHint(getString(R.string.new_password));
        thirdEditText.setHint(getString(R.string.repeat_new_password));

        // After 500 ms, on the main thread, focus and the keyboard go to the current-password
        // field; the subscription is registered with addSubscription.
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
        // The arguments are in field order: current password, new password, repeat.
        modificationPresenter.changePassword(readText(firstEditText),
                readText(secondEditText), readText(thirdEditText));
    }

    @Override
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError reason,
                                                Throwable error) {
        switch (reason) {
            // PERMISSION_DENIED here means the current password was rejected, so the first field
            // is marked.
            case PERMISSION_DENIED:
                firstEditText.setError(getString(R.string.password_current_is_invalid));
                Utils.requestFocusAndKeyboard(firstEditText.getEditText(), true);
                break;

            // Other reasons mark no field here and are left to the base class.
            default: //do nothing
        }

        // Super hides progress and handles SECURITY and GENERIC.
        super.onCredentialsModificationFailed(reason, error);
    }

    /**
     * EMPTY_PASSWORD and SHORT_PASSWORD go to the new-password field and PASSWORDS_DO_NOT_MATCH to
     * the repeat field. Other results mark no field.
     */
    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        switch (result) {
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

        // Super hides progress after the field error is set.
        super.onCredentialsValidationFailed(result);
    }
}
