/*
 * Sets the toolbar title, and the session's title as subtitle, once at construction. Then it fades
 * the whole toolbar title with the collapsed fraction: hidden when expanded, opaque when
 * collapsed.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;

/**
 * Shows "Session" and the session's title in the toolbar, faded in as the app bar collapses.
 */
public class SessionDetailsTitleAnimatorImpl implements AnimatableAppBarBehavior.TitleAnimator {

    public final CustomToolbarTitle toolbarTitle;

    public SessionDetailsTitleAnimatorImpl(View view, Session session, String title) {
        // The given view must contain R.id.toolbar_title as a CustomToolbarTitle.
        toolbarTitle = (CustomToolbarTitle) view.findViewById(R.id.toolbar_title);
        toolbarTitle.setTitle(title);
        // A null session leaves the subtitle null.
        toolbarTitle.setSubtitle(session == null ? null : session.title());
    }

    @Override
    public void onOffsetChanged(com.google.android.material.appbar.AppBarLayout appBarLayout, float collapsedFraction) {
        toolbarTitle.setAlpha(collapsedFraction);
    }
}
