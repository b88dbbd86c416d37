package com.brivivel.android.app.fragments.base;

import rx.Observable;

/**
 * A page that reports how many items it shows (for its tab's counter).
 */
public interface CountableContainer {

    /**
     * Each value emitted is the count the page's tab shows.
     */
    Observable<Integer> getCountsObservable();
}
