package com.brivivel.android.app.widget.behavior.animators;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;

/**
 * Shows the screen's title and the guide item's name (speaker, exhibitor, sponsor) in the
 * toolbar, faded in as the app bar collapses.
 */
public class DefaultDetailsTitleAnimatorImpl implements AnimatableAppBarBehavior.TitleAnimator {

    public final CustomToolbarTitle toolbarTitle;

    public DefaultDetailsTitleAnimatorImpl(View view, AdsTarget item, String title) {
        // The view must contain a CustomToolbarTitle with the id toolbar_title.
        toolbarTitle = (CustomToolbarTitle) view.findViewById(R.id.toolbar_title);
        toolbarTitle.setTitle(title);
        // A null item gives a null subtitle.
        toolbarTitle.setSubtitle(item == null ? null : item.getTitle());
    }

    @Override
    public void onOffsetChanged(com.google.android.material.appbar.AppBarLayout appBarLayout, float collapsedFraction) {
        // The title is invisible when expanded and opaque when collapsed, for example 0.5 halfway.
        toolbarTitle.setAlpha(collapsedFraction);
    }
}
