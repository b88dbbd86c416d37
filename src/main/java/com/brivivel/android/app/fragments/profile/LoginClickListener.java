package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The switch between signing up and logging in, routed to {@link SignupFragment#onLoginClicked()}.
 */
public class LoginClickListener extends DebouncingOnClickListener {

    public final SignupFragment_ViewBinding binding;
    public final SignupFragment target;

    public LoginClickListener(SignupFragment_ViewBinding binding, SignupFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Debounced by the parent class, so a double tap switches to login once.
     */
    @Override
    public void doClick(View p0) {
        target.onLoginClicked();
    }
}
