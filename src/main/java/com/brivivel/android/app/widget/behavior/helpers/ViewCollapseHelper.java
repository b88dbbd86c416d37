package com.brivivel.android.app.widget.behavior.helpers;

import android.view.View;

/**
 * Updates one part of a collapsing header; collapsedFraction is 0 when expanded, 1 when collapsed.
 */
public interface ViewCollapseHelper {
    /**
     * The root is the whole view passed by the caller, so helpers find their own views by id.
     */
    void onCollapse(View root, float collapsedFraction);
}
