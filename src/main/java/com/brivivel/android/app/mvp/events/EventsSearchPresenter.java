package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;

import java.util.List;

/**
 * Searches the server's events; the last query is kept for the next visit.
 */
public interface EventsSearchPresenter {

    void attachView(View view);

    void detachView();

    /**
     * Null counts as an empty query. The trimmed query is saved before the search starts.
     */
    void search(String query);

    interface View {
        void showQuery(String query);

        void showResults(String query, List<Event> events);

        void showLoading(boolean loading);

        void showError(Throwable error);
    }
}
