package com.brivivel.android.app.fragments;

import android.view.ViewTreeObserver;

/**
 * After the next layout, scrolls the post details to the first comment (below the two header
 * rows), once.
 */
public class ScrollToCommentsListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PostDetailsFragment fragment;

    public ScrollToCommentsListener(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.getView() != null) {
            // Removed first so the scroll happens on a single layout pass. getView() is null once
            // the view is gone.
            fragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        if (fragment.mListView != null) {
            // Positions 0 and 1 are the two header rows, so position 2 is the first comment.
            fragment.mListView.setSelection(2);
        }
    }
}
