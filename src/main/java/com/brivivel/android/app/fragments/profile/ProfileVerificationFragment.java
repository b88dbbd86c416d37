/*
 * Shows a screen telling the user to confirm the e-mail address taken from the SignUpParams. It
 * offers a button to send the verification e-mail again and a done button. The injected
 * EmailVerificationHelper is attached in onStart and detached in onStop, with closeFragment passed
 * as the action it may run, so it only holds the activity while the fragment is started.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.widget.BrivivelButton;

/**
 * Asks the user to open the link of the verification e-mail sent to the address of the params;
 * the e-mail can be sent again.
 */
public class ProfileVerificationFragment extends BaseLoginFragment
        implements ParametrizedFragment<SignUpParams> {

    /**
     * Set by ProfileVerificationFragment_MembersInjector; both the resend button and the
     * onStart/onStop pair use it.
     */
    public EmailVerificationHelper emailVerificationHelper;

    public Toolbar toolbar;
    public TextView messageView;
    public BrivivelButton resendButton;
    public BrivivelButton doneButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_verification;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.verify_email);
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
        toolbar.setTitle(R.string.verify_email);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // getParams(this) reads the SignUpParams handed to the fragment, and its email is
        // formatted into the instruction text.
        messageView.setText(getString(R.string.verify_email_instructions, getParams(this).email()));
        resendButton.setOnClickListener(v -> emailVerificationHelper.resendVerificationEmail());
        // The profile reload is requested before closeFragment, while the fragment is still
        // attached.
        doneButton.setOnClickListener(v -> {
            userProfileProvider.reload();
            closeFragment();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached after super.onStart and detached before super.onStop, so each attach has
        // exactly one matching detach.
        emailVerificationHelper.attach(getActivity(), this::closeFragment);
    }

    @Override
    public void onStop() {
        emailVerificationHelper.detach();
        super.onStop();
    }

    /**
     * Left empty, since no field of this fragment holds an access-code view.
     */
    @Override
    public void showAccessCodeField(boolean show) {
    }

    /**
     * Left empty, since no field of this fragment holds a progress view.
     */
    @Override
    public void hideProgress() {
    }
}
