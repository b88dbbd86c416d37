/*
 * Click listener that hands the phone number from the given badge attributes to
 * IntentUtils.showDialer, using the clicked view's context to start it.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.IntentUtils;

/**
 * Opens the dialer with the attendee's phone number.
 */
public class PhoneClickListener implements View.OnClickListener {

    public final BadgeAttributes attrs;

    public PhoneClickListener(BadgeAttributes attrs) {
        this.attrs = attrs;
    }

    @Override
    public void onClick(View v) {
        IntentUtils.showDialer(v.getContext(), attrs.phone());
    }
}
