/*
 * Params for the sign-up screen, which may carry an email.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

public class SignUpParams extends BundleParams {

    public SignUpParams(Bundle bundle) {
        super(bundle);
    }

    public static SignUpParams create() {
        return new SignUpParams(new Bundle());
    }

    public static SignUpParams create(String email) {
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        return new SignUpParams(bundle);
    }

    public String email() {
        // Returns null for params made by the no-argument create().
        return bundle.getString("email");
    }
}
