/*
 * Base for delegates whose items can be bookmarked; it adds bookmark-button binding on top of
 * BaseGuideDelegate. A bookmark change reported by the controller becomes a notifyItemChanged call
 * with a payload. That call comes back through bindWithPayloads and rebinds only the bookmark, not
 * the whole row.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.List;

public abstract class BaseFollowableDelegate<Item extends Followable, VH extends BaseFollowableViewHolder>
        extends BaseGuideDelegate<Item, VH> {

    /**
     * When the controller is null, the button is only shown or hidden, never wired.
     */
    public final FollowBookmarkController bookmarkController;
    public final boolean bookmarkVisible;
    public final RecyclerView.Adapter<?> parentAdapter;

    public BaseFollowableDelegate(Class<Item> itemClass, FollowBookmarkController bookmarkController,
                                  boolean bookmarkVisible, RecyclerView.Adapter<?> parentAdapter) {
        super(itemClass);
        this.bookmarkController = bookmarkController;
        this.bookmarkVisible = bookmarkVisible;
        this.parentAdapter = parentAdapter;
    }

    @Override
    public void bindWithPayloads(VH viewHolder, Item item, int position, List<Object> payloads) {
        // A payload update only refreshes the bookmark button
        if (!payloads.isEmpty()) {
            bindBookmark(viewHolder, item, position);
        } else {
            bindItem(viewHolder, item, position);
        }
    }

    public void bindBookmark(BaseFollowableViewHolder viewHolder, Followable item, int position) {
        if (bookmarkController != null) {
            // The position is captured at bind time; the payload true makes the resulting bind
            // take the bookmark-only branch.
            bookmarkController.bindBookmarkButton(item, viewHolder.bookmarkButton,
                    () -> parentAdapter.notifyItemChanged(position, true));
        }
        // Visibility is applied whether or not a controller exists.
        viewHolder.bookmarkButton.setVisibility(bookmarkVisible ? View.VISIBLE : View.GONE);
    }
}
