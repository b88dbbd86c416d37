package com.brivivel.android.app.fragments.guide.filter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the sticky section header of the filtered sessions list in line with the scroll.
 */
public class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {

    public final ScheduleFilteredListFragment fragment;

    public StickyHeaderScrollListener(ScheduleFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on every scroll step and also after layouts. dx and dy are ignored because the header
     * is worked out from the current positions each time.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.mStickyHeaderLayout.doTheStickyThing(recyclerView, fragment.mAdapter);
    }
}
