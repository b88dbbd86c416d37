/*
 * Handles a full change of the search results: it scrolls the list to the top, then has the sticky
 * header layout recompute from the list and the search adapter.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Refreshes the sticky section header of the search results whenever the results change.
 */
public class SearchAdapterDataObserver extends RecyclerView.AdapterDataObserver {

    public final SearchFragment fragment;

    public SearchAdapterDataObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        fragment.recyclerView.scrollToPosition(0);
        // The header update is posted so it runs after the list has taken in the new data. The
        // null check covers the list being unbound before the posted action runs.
        fragment.recyclerView.post(() -> {
            if (fragment.recyclerView != null) {
                fragment.mStickyHeaderLayout.doTheStickyThing(fragment.recyclerView, fragment.searchAdapter);
            }
        });
    }
}
