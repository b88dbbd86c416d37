package com.brivivel.android.app.widget.behavior.animators;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;

/**
 * Shows "Profile" and the attendee's name in the toolbar, faded in as the profile header
 * collapses; remembers whether the header is collapsed.
 */
public class AttendeeProfileTitleAnimatorImpl implements AnimatableAppBarBehavior.TitleAnimator {

    public final CustomToolbarTitle toolbarTitle;
    public boolean collapsed;

    public AttendeeProfileTitleAnimatorImpl(View view, String title) {
        // The view must contain a CustomToolbarTitle with the id toolbar_title.
        toolbarTitle = (CustomToolbarTitle) view.findViewById(R.id.toolbar_title);
        toolbarTitle.setTitle(title);
    }

    /**
     * The user's own profile shows only the title; other attendees also show their name.
     */
    public void setUserInfo(Attendee attendee, HubSettings settings, boolean isOurAttendee) {
        // The subtitle is the badge's name. Your own profile, or an attendee without a badge, gets
        // a null subtitle.
        toolbarTitle.setSubtitle(isOurAttendee || attendee.badge() == null ? null : attendee.badge().attrs().name());
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        // This sets the alpha directly so a restored state shows at once; the next offset change
        // overrides both.
        toolbarTitle.setAlpha(collapsed ? 1f : 0f);
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    @Override
    public void onOffsetChanged(com.google.android.material.appbar.AppBarLayout appBarLayout, float collapsedFraction) {
        // Only a full collapse counts: a fraction of 0.99 leaves collapsed false.
        collapsed = collapsedFraction >= 1f;
        // The alpha follows the fraction, so a half-collapsed bar shows a half-opaque title.
        toolbarTitle.setAlpha(collapsedFraction);
    }
}
