package com.brivivel.android.app.widget.behavior;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar behavior that drives a title animation from how far the app bar is collapsed.
 */
public class AnimatableAppBarBehavior extends AppBarLayout.Behavior {

    /**
     * Gets the collapsed fraction: 0 for a fully expanded app bar, 1 for a collapsed one (or one
     * that cannot scroll).
     */
    public interface TitleAnimator {
        void onOffsetChanged(AppBarLayout appBarLayout, float collapsedFraction);
    }

    public static void updateTitleAnimator(AppBarLayout appBarLayout, TitleAnimator animator) {
        // The offset is 0 when expanded and -range when collapsed: offset -75 with range 150 gives
        // 0.5.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
            int range = layout.getTotalScrollRange();
            // A zero range counts as collapsed, which also avoids dividing by zero.
            animator.onOffsetChanged(layout, range == 0 ? 1f : -offset / (float) range);
        });
        // This is the first call, before any offset change; it assumes expanded unless the bar
        // cannot scroll.
        animator.onOffsetChanged(appBarLayout, appBarLayout.getTotalScrollRange() == 0 ? 1f : 0f);
    }
}
