package com.brivivel.android.app.fragments.slidingmenu;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the sticky section header of the search results in step with the list as it scrolls.
 */
public class SearchScrollListener extends RecyclerView.OnScrollListener {

    public final SearchFragment fragment;

    public SearchScrollListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on every scroll step, so the header follows the list frame by frame; keep the call
     * cheap.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.mStickyHeaderLayout.doTheStickyThing(recyclerView, fragment.searchAdapter);
    }
}
