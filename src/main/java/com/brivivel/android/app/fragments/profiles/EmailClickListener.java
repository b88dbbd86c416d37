/*
 * Click listener that asks IntentUtils to compose an e-mail to the address in the given badge
 * attributes, using the clicked view's context.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.IntentUtils;

/**
 * Writes an e-mail to the attendee.
 */
public class EmailClickListener implements View.OnClickListener {

    public final BadgeAttributes attrs;

    public EmailClickListener(BadgeAttributes attrs) {
        this.attrs = attrs;
    }

    @Override
    public void onClick(View v) {
        IntentUtils.sendEmail(v.getContext(), attrs.email());
    }
}
