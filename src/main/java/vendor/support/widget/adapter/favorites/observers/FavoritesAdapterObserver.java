/*
 * On each full data change, counts the favorites adapter's items and shows the empty text only at
 * zero, first setting it to the given message unless that message is empty. Only onChanged is
 * overridden, and AdapterDataObserver's range callbacks do nothing by default, so item inserts or
 * removals reported as ranges leave the text as it was.
 */
package vendor.support.widget.adapter.favorites.observers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;

/**
 * Shows the favorites' empty text (with the given message) while the adapter has no items.
 */
public class FavoritesAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final FavoritesFragment fragment;
    public final String emptyMessage;

    public FavoritesAdapterObserver(FavoritesFragment fragment, String emptyMessage) {
        this.fragment = fragment;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public void onChanged() {
        // A null text view ends the call before the adapter is read.
        if (fragment.mEmptyText == null) {
            return;
        }
        boolean empty = fragment.favoritesAdapter.getItemCount() == 0;
        // With an empty message the view keeps its current text but is still shown when there are
        // no items.
        if (empty && !emptyMessage.isEmpty()) {
            fragment.mEmptyText.setText(emptyMessage);
        }
        fragment.mEmptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
