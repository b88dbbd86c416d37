/*
 * Collects an e-mail address, checks it locally with CredentialsValidator and asks the server
 * through RpcApi to start a password reset for it. The fragment opens as a modal with its own
 * toolbar. send disables the button while the request runs and enables it again on either outcome.
 * On success it shows a confirmation alert; on failure it marks the field or reports the error
 * through Utils.userError.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.settings.CredentialsValidator;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The first step of a forgotten password: the server sends a link to set a new one to the
 * e-mail given here.
 */
public class ResetPasswordStep1Fragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Set by ResetPasswordStep1Fragment_MembersInjector; only send calls it.
     */
    public RpcApi rpcApi;

    public Toolbar toolbar;
    public FloatLabelEditText emailEditText;
    public BrivivelButton sendButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.reset_password);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(R.string.reset_password);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        sendButton.setOnClickListener(v -> send());
    }

    public void send() {
        String email = emailEditText.getText().toString().trim();
        // A fresh validator is used per tap. Any result but SUCCESS puts that result's message on
        // the field and sends nothing.
        CredentialsValidator.ValidationResult result = new CredentialsValidator().validateEmail(email);
        if (result != CredentialsValidator.ValidationResult.SUCCESS) {
            emailEditText.setError(getString(result.getDescriptionId()));
            return;
        }
        // Disabled before subscribing so a second tap cannot start a parallel request; both
        // callbacks below enable it again.
        sendButton.setEnabled(false);
        // observeOn moves both callbacks to the main thread, which they need because they change
        // views; the subscription is handed to addSubscription.
        addSubscription(rpcApi.profileResetPassword(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    sendButton.setEnabled(true);
                    Utils.showAlert(getActivity(), getString(R.string.instructions_sent),
                            getString(R.string.reset_password_sent, email), null);
                }, e -> {
                    sendButton.setEnabled(true);
                    // Only a JsonRpcException whose server message equals "Email not found"
                    // exactly is shown on the field. Any other message or exception type falls
                    // through to the generic error.
                    if (e instanceof JsonRpcException && "Email not found".equals(((JsonRpcException) e).mRpcError.message)) {
                        emailEditText.setError(getString(R.string.email_not_found));
                    } else {
                        Utils.userError(getActivity(), e, getString(R.string.could_not_proceed_at_the_moment_error), "reset password error");
                    }
                }));
    }
}
