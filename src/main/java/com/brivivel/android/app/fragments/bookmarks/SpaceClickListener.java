package com.brivivel.android.app.fragments.bookmarks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that the view binding sets on the space above the selector; forwards the click.
 */
public class SpaceClickListener extends DebouncingOnClickListener {

    public final FavoritesNotesPagerFragment_ViewBinding binding;
    public final FavoritesNotesPagerFragment target;

    public SpaceClickListener(FavoritesNotesPagerFragment_ViewBinding binding, FavoritesNotesPagerFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Being a DebouncingOnClickListener, a click that comes before the main thread runs again
     * after the previous one is ignored.
     */
    @Override
    public void doClick(View v) {
        target.onSpaceClicked();
    }
}
