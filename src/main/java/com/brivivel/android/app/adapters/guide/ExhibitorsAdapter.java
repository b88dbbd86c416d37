/*
 * Builds the exhibitor delegate from the bookmark controller and the flag that shows the star, and
 * routes its row taps to a listener that can be set or replaced later.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Exhibitors with a bookmark star, either in one plain list or in sections under a letter header.
 */
public class ExhibitorsAdapter extends SectionedItemsAdapter<Exhibitor> {

    public interface OnItemClickListener {
        void onClick(Exhibitor item);
    }

    public final ExhibitorDelegate exhibitorDelegate;
    public OnItemClickListener onItemClickListener;

    public ExhibitorsAdapter(Context context, FollowBookmarkController bookmarkController, boolean showBookmark) {
        super(context);
        exhibitorDelegate = ExhibitorDelegate.create(context, bookmarkController, this, showBookmark);
        // The lambda reads the field at tap time, so a listener set after construction is still
        // used; a tap with no listener is dropped.
        exhibitorDelegate.setClickListener(exhibitor -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(exhibitor);
            }
        });
        // Added after the header delegate that the base constructor registers.
        delegatesManager.addDelegate(exhibitorDelegate);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
