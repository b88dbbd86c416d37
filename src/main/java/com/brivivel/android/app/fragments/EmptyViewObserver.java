/*
 * Adapter observer that reads the favorites fragment's item count, query subject and empty-state
 * drawables each time a change is reported. It acts only once it is registered on that fragment's
 * adapter.
 */
package com.brivivel.android.app.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;

/**
 * Shows the favorites-by-event empty view while its list is empty: "nothing found" while a search
 * is typed, "no favorites yet" otherwise.
 */
public class EmptyViewObserver extends RecyclerView.AdapterDataObserver {

    public final FavoritesNotesByEventFragment fragment;

    public EmptyViewObserver(FavoritesNotesByEventFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only whole-data-set notifications are handled. Range notifications such as
     * notifyItemInserted use the base class's empty methods and never reach this.
     */
    @Override
    public void onChanged() {
        // A null empty view skips the whole update, so the text view and adapter are read only
        // while it is set.
        if (fragment.mEmptyView == null) {
            return;
        }
        boolean empty = fragment.mAdapter.getItemCount() == 0;
        fragment.mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            // A null or empty query counts as not searching, because TextUtils.isEmpty accepts
            // null.
            boolean searching = !TextUtils.isEmpty(fragment.querySubject.getValue());
            fragment.emptyTextView.setText(searching ? R.string.favorites_search_empty : R.string.favorites_empty);
            fragment.emptyTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null, searching ? fragment.emptySearch : fragment.emptyFavorites, null, null);
        }
    }
}
