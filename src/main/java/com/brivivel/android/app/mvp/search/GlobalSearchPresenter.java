/*
 * Contract for the global search screen: the view supplies its activity and a stream of queries,
 * and gets back the search engine, progress, results, an empty notice carrying the query, errors
 * and app colors.
 */
package com.brivivel.android.app.mvp.search;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.SearchEngine;

import java.util.List;

import rx.Observable;

/**
 * Searches the event's guide and attendees for the query that the view types.
 */
public interface GlobalSearchPresenter {

    void attachView(View view);

    void detachView();

    void createSearchEngine(BaseAppActivity activity);

    void observeQueryUpdates(Observable<String> queryChanges);

    interface View {
        void onSearchEngineCreated(SearchEngine engine);

        void showProgress();

        void onSearchResult(List<Object> objects);

        void onSearchEmpty(String query);

        void onSearchError(Throwable error);

        void setAppColors(AppearanceSettings.Colors colors);
    }
}
