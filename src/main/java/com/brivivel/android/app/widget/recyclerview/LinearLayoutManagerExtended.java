package com.brivivel.android.app.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

/**
 * Vertical linear layout manager that survives an adapter changing under a running layout: the
 * inconsistency is logged and the layout skipped instead of crashing.
 */
public class LinearLayoutManagerExtended extends LinearLayoutManager {

    public LinearLayoutManagerExtended(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only index errors are caught; this layout pass is left incomplete and any other
            // exception still propagates.
            Timber.w(e, "inconsistent adapter during layout");
        }
    }
}
