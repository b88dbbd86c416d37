/*
 * Click listener that passes the website from the given badge attributes to
 * IntentUtils.openBrowser with the clicked view's context. The address is read at click time, not
 * at construction.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.IntentUtils;

/**
 * Opens the attendee's website in the browser.
 */
public class WebsiteClickListener implements View.OnClickListener {

    public final BadgeAttributes attrs;

    public WebsiteClickListener(BadgeAttributes attrs) {
        this.attrs = attrs;
    }

    @Override
    public void onClick(View v) {
        IntentUtils.openBrowser(v.getContext(), attrs.website());
    }
}
