package com.brivivel.android.app.fragments.note;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that the view binding sets on its view; forwards the click to the fragment.
 */
public class ShareNotesClickListener extends DebouncingOnClickListener {

    public final NotesFragment_ViewBinding binding;
    public final NotesFragment target;

    public ShareNotesClickListener(NotesFragment_ViewBinding binding, NotesFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Debounced by the parent class, so a double tap starts one share, not two.
     */
    @Override
    public void doClick(View v) {
        target.shareNotes();
    }
}
