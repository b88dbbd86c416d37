/*
 * Builds the speaker delegate from the bookmark controller and the star flag, and passes its row
 * taps on to a listener that may be set after construction.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Speakers with a bookmark star, either in one plain list or in sections under a letter header.
 */
public class SpeakersAdapter extends SectionedItemsAdapter<Speaker> {

    public interface OnItemClickListener {
        void onClick(Speaker item);
    }

    public final SpeakerDelegate speakerDelegate;
    public OnItemClickListener onItemClickListener;

    public SpeakersAdapter(Context context, FollowBookmarkController bookmarkController, boolean showBookmark) {
        super(context);
        speakerDelegate = SpeakerDelegate.create(context, bookmarkController, this, showBookmark);
        // The field is read when a row is tapped, so a later setOnItemClickListener takes effect
        // and a null listener just ignores the tap.
        speakerDelegate.setClickListener(speaker -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(speaker);
            }
        });
        // Registered after the base class's header delegate.
        delegatesManager.addDelegate(speakerDelegate);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
