package com.brivivel.android.app.fragments.note.listeners;

import com.brivivel.android.app.data.Bookmarkable;

/**
 * Gets the item chosen in the tag screen (the target fragment of AddTagFragment).
 */
public interface TagSelectedListener {
    /**
     * Called just before AddTagFragment closes. The listener may have no view at that moment.
     */
    void onTagSelected(Bookmarkable target);
}
