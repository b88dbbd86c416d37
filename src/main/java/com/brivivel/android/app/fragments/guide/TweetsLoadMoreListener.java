/*
 * Watches the tweet list's scroll position and pushes one event to loadMoreSubject to request a
 * page, using the fragment's shared searching flag so that only one request is outstanding at a
 * time.
 */
package com.brivivel.android.app.fragments.guide;

import android.widget.AbsListView;

import rx.subjects.PublishSubject;

/**
 * Asks the tweet list for the next page when its last rows come into view and no page is loading.
 */
public class TweetsLoadMoreListener implements AbsListView.OnScrollListener {

    public final TwitterQueryFragment fragment;
    public final PublishSubject<Void> loadMoreSubject;

    public TweetsLoadMoreListener(TwitterQueryFragment fragment, PublishSubject<Void> loadMoreSubject) {
        this.fragment = fragment;
        this.loadMoreSubject = loadMoreSubject;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Scrolls from any other list are ignored, and so is an empty list, so an empty result
        // never starts paging.
        if (view != TwitterQueryFragment.listViewOf(fragment) || totalItemCount == 0) {
            return;
        }
        // Fires when the last visible row is within two of the end: 20 rows with first 10 and 8
        // visible gives 18 >= 18. compareAndSet switches searching to true atomically, so later
        // scrolls do nothing until it is false again.
        if (firstVisibleItem + visibleItemCount >= totalItemCount - 2
                && fragment.searching.compareAndSet(false, true)) {
            loadMoreSubject.onNext(null);
        }
    }
}
