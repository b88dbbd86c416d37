/*
 * Collects the count, isPhoto and threadId arguments for a LikesListFragment into a Bundle.
 * injectArguments reads them back into the fragment's fields. build attaches the builder's own
 * Bundle, while buildBundle returns a copy.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

public final class LikesListFragmentBuilder {
    public final Bundle mArguments = new Bundle();

    public LikesListFragmentBuilder(int count, boolean isPhoto, String threadId) {
        mArguments.putInt("count", count);
        mArguments.putBoolean("isPhoto", isPhoto);
        mArguments.putString("threadId", threadId);
    }

    public static LikesListFragment newLikesListFragment(int count, boolean isPhoto, String threadId) {
        return new LikesListFragmentBuilder(count, isPhoto, threadId).build();
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    public LikesListFragment build() {
        LikesListFragment fragment = new LikesListFragment();
        // The fragment receives mArguments itself, not a copy, so later changes to this bundle
        // show up in that fragment's arguments.
        fragment.setArguments(mArguments);
        return fragment;
    }

    public static final void injectArguments(LikesListFragment fragment) {
        Bundle args = fragment.getArguments();
        // Each key is checked with containsKey before it is read, so a missing key fails with an
        // IllegalStateException naming it. A threadId stored as null still passes the check and
        // yields a null field.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("count")) {
            throw new IllegalStateException("required argument count is not set");
        }
        fragment.count = args.getInt("count");
        if (!args.containsKey("isPhoto")) {
            throw new IllegalStateException("required argument isPhoto is not set");
        }
        fragment.isPhoto = args.getBoolean("isPhoto");
        if (!args.containsKey("threadId")) {
            throw new IllegalStateException("required argument threadId is not set");
        }
        fragment.threadId = args.getString("threadId");
    }
}
