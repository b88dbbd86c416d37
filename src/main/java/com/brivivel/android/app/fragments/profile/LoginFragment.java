/*
 * Logs in with an e-mail and a password, plus an access code when that field is shown.
 * onLoginClick validates the input, puts a field error on the first problem found, then shows
 * progress and passes the login request to handleSignInResult. handleJsonRpcError,
 * showAccessCodeField and hideProgress override base class hooks that react to the request's
 * outcome. rpcApi and settingsProvider are inherited fields that LoginFragment_MembersInjector
 * fills.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

/**
 * Logs in to an existing account with an e-mail and a password.
 */
public class LoginFragment extends BaseLoginFragment {

    /**
     * Read once in onViewCreated for the background color, so later color changes do not repaint
     * this screen.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public ProgressLayout progressLayout;
    public FloatLabelEditText emailEditText;
    public FloatLabelEditText passwordEditText;
    public FloatLabelEditText accessCode;
    public View accessCodeLayout;

    public final CredentialsValidator validator = new CredentialsValidator();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.log_in);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // Injection goes through the flavour component that createFlavourAppComponent returns, not
        // through the stage component itself.
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressLayout = view.findViewById(R.id.progress_layout);
        emailEditText = view.findViewById(R.id.email_edit_text);
        passwordEditText = view.findViewById(R.id.password_edit_text);
        accessCode = view.findViewById(R.id.access_code);
        accessCodeLayout = view.findViewById(R.id.access_code_layout);
        view.setBackgroundColor(colorsCursor.getState().background());
        view.findViewById(R.id.login_button).setOnClickListener(v -> onLoginClick());
        view.findViewById(R.id.forgot_password).setOnClickListener(v -> startModalFragment(new ResetPasswordStep1Fragment()));
        // The screen starts in the content state, with the form shown and no progress.
        progressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    public void onLoginClick() {
        // The e-mail is trimmed but the password is not, so spaces in a password are kept.
        String email = emailEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        CredentialsValidator.ValidationResult result = validator.validate(email, password);
        if (result != CredentialsValidator.ValidationResult.SUCCESS) {
            String message = getString(result.getDescriptionId());
            // Only the two e-mail failures mark the e-mail field. Every other failure, such as an
            // empty password, marks the password field.
            if (result == CredentialsValidator.ValidationResult.EMPTY_EMAIL
                    || result == CredentialsValidator.ValidationResult.INVALID_EMAIL) {
                emailEditText.setError(message);
            } else {
                passwordEditText.setError(message);
            }
            return;
        }
        // The access code is required only while its field is visible.
        if (accessCodeLayout.getVisibility() == View.VISIBLE) {
            String code = accessCode.getText().toString().trim();
            if (code.isEmpty()) {
                accessCode.setError(getString(R.string.access_code_is_empty));
                return;
            }
            // The code is stored before the login request is sent.
            settingsProvider.setAccessCode(code);
        }
        progressLayout.switchState(ProgressLayout.State.PROGRESS);
        // The session is discarded, so each success reaches handleSignInResult as false.
        handleSignInResult(rpcApi.profileLogin(email, password).map(session -> false));
    }

    @Override
    public boolean handleJsonRpcError(JsonRpcException e) {
        // Only this exact server message is handled here, as a wrong password. Any other message,
        // or a missing mRpcError, returns false.
        if (e.mRpcError != null && "Invalid email or password".equals(e.mRpcError.message)) {
            passwordEditText.setError(getString(R.string.wrong_email_or_password));
            return true;
        }
        return false;
    }

    @Override
    public void showAccessCodeField(boolean show) {
        // GONE, unlike INVISIBLE, also removes the field's space from the layout.
        accessCodeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideProgress() {
        progressLayout.switchState(ProgressLayout.State.CONTENT);
    }
}
