/*
 * Lets the user sign up with e-mail, password, a repeated password and accepted terms, or, in
 * login mode, log in with e-mail and password only. onSignupClick checks the fields with
 * CredentialsValidator, then the terms box, then any visible access code. Only after those checks
 * does it show progress and pass the RpcApi call to handleSignInResult. That call is mapped to
 * true for sign-up and false for login. Server errors with known messages come back through
 * handleJsonRpcError and are shown on the matching field.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

/**
 * Signs up with an e-mail and a password, or logs in to an existing account; the link at the
 * bottom switches between the two. Wrong fields are marked before anything is sent.
 */
public class SignupFragment extends BaseLoginFragment implements ParametrizedFragment<SignUpParams> {

    public AppMetadataHelper appMetadataHelper;
    /**
     * Read once in onViewCreated for the toolbar colours; later changes to its state are not
     * applied to the toolbar.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public ProgressLayout mProgressLayout;
    public FloatLabelEditText emailEditText;
    public FloatLabelEditText passwordEditText;
    public FloatLabelEditText repeatPasswordEditText;
    public CheckBox acceptCheckBox;
    public TextView acceptText;
    public BrivivelButton mSignupButton;
    public FloatLabelEditText accessCode;
    public View accessCodeLayout;
    public View switchActionContainer;
    public TextView switchActionText;
    public TextView switchAction;
    public View needHelpIV;
    public int linkColor;

    /**
     * One validator serves every tap on the button.
     */
    public final CredentialsValidator validator = new CredentialsValidator();
    /**
     * False means sign-up and true means login. It is changed only through setLoginMode, which
     * keeps the labels and visible fields in step with it.
     */
    public boolean loginMode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_signup;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.sign_up);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up by id here, just before it may be pre-filled.
        emailEditText = view.findViewById(R.id.email_edit_text);
        String email = getParams(this).email();
        // A null or empty e-mail in the params leaves the field as the layout has it.
        if (!TextUtils.isEmpty(email)) {
            emailEditText.setText(email);
        }
        AppearanceSettings.Colors colors = colorsCursor.getState();
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setNavigationIcon(R.drawable.ic_close);
        // Unlike the other profile screens, the close icon finishes the whole activity, not just
        // this fragment.
        toolbar.setNavigationOnClickListener(v -> getBaseActivity().finish());
        acceptText.setLinkTextColor(linkColor);
        mSignupButton.setOnClickListener(v -> onSignupClick());
        needHelpIV.setOnClickListener(v -> showHelpDialog());
        // The forgot-password link hands a new ResetPasswordStep1Fragment to startModalFragment.
        view.findViewById(R.id.forgot_password).setOnClickListener(v -> startModalFragment(new ResetPasswordStep1Fragment()));
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        // Every new view starts in sign-up mode with content shown, whatever loginMode held
        // before.
        setLoginMode(false);
    }

    /**
     * Switches between signing up and logging in.
     */
    public void onLoginClicked() {
        setLoginMode(!loginMode);
    }

    /**
     * Login hides the repeat-password field, the terms box and its text. The bottom prompt and
     * link swap so the link always names the other mode; in login mode it reads sign up.
     */
    public void setLoginMode(boolean login) {
        loginMode = login;
        toolbar.setTitle(login ? R.string.log_in : R.string.sign_up);
        mSignupButton.setText(getString(login ? R.string.log_in : R.string.sign_up));
        repeatPasswordEditText.setVisibility(login ? View.GONE : View.VISIBLE);
        acceptCheckBox.setVisibility(login ? View.GONE : View.VISIBLE);
        acceptText.setVisibility(login ? View.GONE : View.VISIBLE);
        switchActionText.setText(login ? R.string.no_account_yet : R.string.already_have_account);
        switchAction.setText(login ? R.string.sign_up : R.string.log_in);
    }

    public void onSignupClick() {
        String email = emailEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        // Login validates two fields. Sign-up also passes the repeated password so a mismatch can
        // be reported.
        CredentialsValidator.ValidationResult result = loginMode
                ? validator.validate(email, password)
                : validator.validate(email, password, repeatPasswordEditText.getText().toString());
        if (result != CredentialsValidator.ValidationResult.SUCCESS) {
            showValidationError(result);
            return;
        }
        // Terms are checked only in sign-up mode, and only after field validation passes, so a
        // wrong field is reported first.
        if (!loginMode && !acceptCheckBox.isChecked()) {
            acceptText.setError(getString(R.string.accept_terms_error));
            Toast.makeText(getContext(), R.string.accept_terms_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The code is read only when its layout is visible. An empty trimmed code stops here;
        // otherwise it is stored through settingsProvider before any request is made.
        if (accessCodeLayout.getVisibility() == View.VISIBLE) {
            String code = accessCode.getText().toString().trim();
            if (code.isEmpty()) {
                accessCode.setError(getString(R.string.access_code_is_empty));
                return;
            }
            settingsProvider.setAccessCode(code);
        }
        // Progress is shown before the call; hideProgress switches the layout back to content.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        // The mapped Boolean tells handleSignInResult which path ran: true after sign-up, false
        // after login.
        handleSignInResult(loginMode
                ? rpcApi.profileLogin(email, password).map(session -> false)
                : rpcApi.profileSignUp(email, password).map(session -> true));
    }

    public void showValidationError(CredentialsValidator.ValidationResult result) {
        String message = getString(result.getDescriptionId());
        // E-mail results go to the e-mail field and a mismatch goes to the repeat field. Every
        // other result, such as a password one, lands on the password field.
        switch (result) {
            case EMPTY_EMAIL:
            case INVALID_EMAIL:
                emailEditText.setError(message);
                break;
            case PASSWORDS_DO_NOT_MATCH:
                repeatPasswordEditText.setError(message);
                break;
            default:
                passwordEditText.setError(message);
        }
    }

    /**
     * The server's answers to a wrong sign-up or login go to the field they are about.
     */
    @Override
    public boolean handleJsonRpcError(JsonRpcException e) {
        // A missing mRpcError gives a null message, which matches no case below and returns false.
        String message = e.mRpcError == null ? null : e.mRpcError.message;
        // Messages are compared exactly. True means the error was shown on a field; false leaves
        // it unhandled here.
        if ("Invalid email or password".equals(message)) {
            passwordEditText.setError(getString(R.string.wrong_email_or_password));
        } else if ("Email is already used".equals(message)) {
            emailEditText.setError(getString(R.string.email_is_already_used));
        } else if ("Invalid email".equals(message)) {
            emailEditText.setError(getString(R.string.email_is_invalid));
        } else if ("Password is too short".equals(message)) {
            passwordEditText.setError(getString(R.string.password_is_too_short));
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void showAccessCodeField(boolean show) {
        accessCodeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }
}
