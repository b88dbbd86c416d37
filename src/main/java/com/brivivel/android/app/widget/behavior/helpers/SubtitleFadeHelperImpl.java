package com.brivivel.android.app.widget.behavior.helpers;

import android.view.View;

import com.brivivel.android.app.R;

/**
 * Fades the expanded subtitle out as the header collapses.
 */
public class SubtitleFadeHelperImpl implements ViewCollapseHelper {

    @Override
    public void onCollapse(View root, float collapsedFraction) {
        // The root must contain expanded_subtitle. Alpha is 1 when expanded and 0 when collapsed.
        root.findViewById(R.id.expanded_subtitle).setAlpha(1f - collapsedFraction);
    }
}
