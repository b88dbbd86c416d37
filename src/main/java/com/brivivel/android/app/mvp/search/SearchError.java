/*
 * Stores a search failure so it can be applied later as an action to a search view, which receives
 * it through onSearchError.
 */
package com.brivivel.android.app.mvp.search;

import rx.functions.Action1;

/**
 * Hands a failed search to the view.
 */
public class SearchError implements Action1<GlobalSearchPresenter.View> {

    public final Throwable error;

    public SearchError(Throwable error) {
        this.error = error;
    }

    @Override
    public void call(GlobalSearchPresenter.View view) {
        view.onSearchError(error);
    }
}
