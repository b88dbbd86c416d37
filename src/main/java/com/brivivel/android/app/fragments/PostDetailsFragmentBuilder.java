/*
 * Gathers the four arguments of a PostDetailsFragment (isPhotoPost, openKeyboard, postId and
 * scrollToComments) into a Bundle. injectArguments copies them back into the fragment's fields.
 * build hands the builder's own Bundle to the fragment, so later changes to mArguments reach that
 * fragment, while buildBundle returns a copy.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

public final class PostDetailsFragmentBuilder {
    public final Bundle mArguments = new Bundle();

    public PostDetailsFragmentBuilder(boolean isPhotoPost, boolean openKeyboard, String postId, boolean scrollToComments) {
        mArguments.putBoolean("isPhotoPost", isPhotoPost);
        mArguments.putBoolean("openKeyboard", openKeyboard);
        mArguments.putString("postId", postId);
        mArguments.putBoolean("scrollToComments", scrollToComments);
    }

    public static PostDetailsFragment newPostDetailsFragment(boolean isPhotoPost, boolean openKeyboard, String postId, boolean scrollToComments) {
        return new PostDetailsFragmentBuilder(isPhotoPost, openKeyboard, postId, scrollToComments).build();
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    public PostDetailsFragment build() {
        PostDetailsFragment fragment = new PostDetailsFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public static final void injectArguments(PostDetailsFragment fragment) {
        Bundle args = fragment.getArguments();
        // Without any arguments, every field would stay at its default, so the method stops at
        // once.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Each key must be present or an IllegalStateException naming it is thrown; a postId put
        // as null still counts as present and yields a null field.
        if (!args.containsKey("isPhotoPost")) {
            throw new IllegalStateException("required argument isPhotoPost is not set");
        }
        fragment.isPhotoPost = args.getBoolean("isPhotoPost");
        if (!args.containsKey("openKeyboard")) {
            throw new IllegalStateException("required argument openKeyboard is not set");
        }
        fragment.openKeyboard = args.getBoolean("openKeyboard");
        if (!args.containsKey("postId")) {
            throw new IllegalStateException("required argument postId is not set");
        }
        fragment.postId = args.getString("postId");
        // The key checked is scrollToComments, but the field it fills, and the name in the error
        // message, is pendingScrollToComments.
        if (!args.containsKey("scrollToComments")) {
            throw new IllegalStateException("required argument pendingScrollToComments is not set");
        }
        fragment.pendingScrollToComments = args.getBoolean("scrollToComments");
    }
}
