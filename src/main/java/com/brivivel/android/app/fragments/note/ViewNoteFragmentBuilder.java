/*
 * Carries the two ViewNoteFragment arguments, canOpenFeatureItem and noteId, in a Bundle under
 * fixed string keys. It also copies them back into the fragment's fields. The constructor,
 * newViewNoteFragment and injectArguments must all use the same key strings, or the
 * required-argument checks will fail.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

public final class ViewNoteFragmentBuilder {
    /**
     * build() hands this Bundle itself, not a copy, to each fragment it creates.
     */
    public final Bundle mArguments = new Bundle();

    public ViewNoteFragmentBuilder(boolean canOpenFeatureItem, String noteId) {
        this.mArguments.putBoolean("canOpenFeatureItem", canOpenFeatureItem);
        this.mArguments.putString("noteId", noteId);
    }

    /**
     * The checks run in order: a missing Bundle, then a missing flag, then a missing note id. A
     * Bundle holding only the flag leaves canOpenFeatureItem set before the throw. A noteId stored
     * as null passes containsKey, so the field becomes null.
     */
    public static final void injectArguments(ViewNoteFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        } else {
            if (!args.containsKey("canOpenFeatureItem")) {
                throw new IllegalStateException("required argument canOpenFeatureItem is not set");
            } else {
                fragment.canOpenFeatureItem = args.getBoolean("canOpenFeatureItem");
                if (!args.containsKey("noteId")) {
                    throw new IllegalStateException("required argument noteId is not set");
                } else {
                    fragment.noteId = args.getString("noteId");
                }
            }
        }
    }

    public static ViewNoteFragment newViewNoteFragment(boolean canOpenFeatureItem, String noteId) {
        Bundle args = new Bundle();
        args.putBoolean("canOpenFeatureItem", canOpenFeatureItem);
        args.putString("noteId", noteId);
        ViewNoteFragment fragment = new ViewNoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ViewNoteFragment build() {
        ViewNoteFragment fragment = new ViewNoteFragment();
        fragment.setArguments(this.mArguments);
        return fragment;
    }

    public Bundle buildBundle() {
        // The Bundle copy constructor gives a shallow copy, so the caller can change the result
        // without touching mArguments.
        return new Bundle(this.mArguments);
    }
}
