/*
 * Form for changing the account email. The first field shows the current email taken from the
 * profile, the second takes the new email and the third the current password. The profile is
 * requested from the presenter on each onStart and arrives through setProfile. Submit sends only
 * the new email and the password. On success it switches content to ProfileVerificationFragment
 * with the new email, and then the base closes this fragment.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ChangeEmailFragment extends AbstractCredentialsModifyFragment
        implements ParametrizedFragment<Empty> {

    @Override
    public void injectMembers(AppStageComponent appComponent) {
        appComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        firstEditText.setHint(getString(R.string.current_email));
        makeSingleLine(firstEditText);
        firstEditText.getEditText().setBackground(null);
        secondEditText.setHint(getString(R.string.new_email));
        makeSingleLine(secondEditText);
        thirdEditText.setHint(getString(R.string.current_password));

        // Focus goes to the new-email field at once and again 500 ms later on the main thread; the
        // timer is registered with addSubscription.
        Utils.requestFocusAndKeyboard(secondEditText.getEditText(), true);
        addSubscription(Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> Utils.requestFocusAndKeyboard(secondEditText.getEditText(), true)));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Called after super.onStart, so the presenter already has this view attached when the
        // profile is requested.
        modificationPresenter.loadProfile();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.change_email);
    }

    @Override
    public void submit() {
        // The current-email field is not sent; only the new email and the password are.
        modificationPresenter.changeEmail(readText(secondEditText), //new email
                readText(thirdEditText));
    }

    @Override
    public void setProfile(Profile profile) {
        // May be null if there is no "brivivel" entry. The field then stays empty and therefore
        // editable.
        String login = profile.social().get("brivivel");
        firstEditText.setText(login);

        // The field stays enabled only when the profile gave no login. For example, a "brivivel"
        // entry holding an address fills the field and disables it.
        boolean editable = TextUtils.isEmpty(firstEditText.getText());

        firstEditText.setEnabled(editable);
    }

    @Override
    public void onCredentialsModificationFailed(CredentialsModificationPresenter.CredentialError reason,
                                                Throwable error) {
        switch (reason) {
            case PERMISSION_DENIED:
                thirdEditText.setError(getString(R.string.password_is_invalid));
                Utils.requestFocusAndKeyboard(thirdEditText.getEditText(), true);
                break;

            case EMAIL_ALREADY_USED:
                secondEditText.setError(getString(R.string.email_is_already_used));
                Utils.requestFocusAndKeyboard(secondEditText.getEditText(), true);
                break;

            // Any other error focuses the new-email field, without showing the keyboard.
            default:
                secondEditText.requestFocus();
        }

        // After the field is marked, super hides progress and handles the shared SECURITY and
        // GENERIC reasons.
        super.onCredentialsModificationFailed(reason, error);
    }

    /**
     * EMPTY_EMAIL and INVALID_EMAIL refer to the email and go to the new-email field.
     * EMPTY_PASSWORD and SHORT_PASSWORD go to the password field. PASSWORDS_DO_NOT_MATCH is not
     * handled here.
     */
    @Override
    public void onCredentialsValidationFailed(CredentialsValidator.ValidationResult result) {
        switch (result) {
            case EMPTY_EMAIL:
            case INVALID_EMAIL:
                secondEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(secondEditText.getEditText(), true);

                break;

            case EMPTY_PASSWORD:
            case SHORT_PASSWORD:
                thirdEditText.setError(getString(result.getDescriptionId()));
                Utils.requestFocusAndKeyboard(thirdEditText.getEditText(), true);

                break;
        }

        // Super hides progress; PASSWORDS_DO_NOT_MATCH and other results only do that.
        super.onCredentialsValidationFailed(result);
    }

    @Override
    public void onCredentialsModified() {
        // The new email is read before super closes the fragment.
        String newEmail = secondEditText.getText().toString();
        SignUpParams params = SignUpParams.create(newEmail);

        // The verification screen is switched in before super.onCredentialsModified closes this
        // form.
        getBaseActivity().switchContent(ContentSwitcherCompat.asFragment(params, ProfileVerificationFragment.class));

        super.onCredentialsModified();
    }
}
