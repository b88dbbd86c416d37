package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

public class EditProfileParams extends BundleParams {

    public EditProfileParams(Bundle bundle) {
        super(bundle);
    }

    public static EditProfileParams complete() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("complete", true);
        return new EditProfileParams(bundle);
    }

    public static EditProfileParams edit() {
        // Leaves the "complete" key out, so isComplete() reads getBoolean's default of false.
        return new EditProfileParams(new Bundle());
    }

    /**
     * True when the profile is to be completed (sign-up flow), false for plain editing.
     */
    public boolean isComplete() {
        return bundle.getBoolean("complete");
    }
}
