/*
 * Runs on every scroll callback of the list it is added to and passes the list and its adapter to
 * the fragment's sticky header layout. Adapters that do not implement StickyHeaderSectionIndexer
 * are skipped, and the scroll deltas are never read.
 */
package com.brivivel.android.app.fragments.guide;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;

/**
 * Keeps a feature list's sticky section header in step with the list as it scrolls.
 */
public class FeatureScrollListener extends RecyclerView.OnScrollListener {

    public final AbstractFeatureFragment<?> fragment;

    public FeatureScrollListener(AbstractFeatureFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView.getAdapter() instanceof StickyHeaderSectionIndexer) {
            fragment.mStickyHeaderLayout.doTheStickyThing(recyclerView, (StickyHeaderSectionIndexer) recyclerView.getAdapter());
        }
    }
}
