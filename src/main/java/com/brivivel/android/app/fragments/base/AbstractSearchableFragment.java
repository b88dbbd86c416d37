/*
 * Connects a SearchView found in the fragment's layout to two Rx subjects that outlive the view.
 * onViewCreated binds the view by id. setSearchType and withSearchView act on the view only while
 * it is bound. onDestroyView detaches the listeners and drops the reference. Subclasses supply the
 * id and the view type V; the subjects keep their subscribers and last query across view
 * recreation.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.widget.search.SearchView;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Fragment with a search view (found by getSearchViewId): searchObs emits the current query
 * (starting with ""), mSearchClosedObservable each time the search is closed.
 */
public abstract class AbstractSearchableFragment<V extends SearchView> extends BaseAppFragment {

    public final BehaviorSubject<String> querySubject = BehaviorSubject.create("");
    public final PublishSubject<Object> closedSubject = PublishSubject.create();

    public Observable<String> searchObs = querySubject.asObservable();
    public Observable<Object> mSearchClosedObservable = closedSubject.asObservable();

    public V searchView;

    public abstract int getSearchViewId();

    /**
     * MENU shows the search view, NONE hides it.
     */
    public enum SearchType { NONE, MENU }

    public SearchType searchType = SearchType.MENU;

    public void setSearchType(SearchType searchType) {
        this.searchType = searchType;
        // When no view is bound yet, only the field changes. bindSearchView does not apply
        // searchType afterwards, so a type set before onViewCreated leaves the view at its layout
        // visibility.
        withSearchView(view -> view.setVisibility(searchType == SearchType.NONE ? View.GONE : View.VISIBLE));
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the layout has no view with this id, nothing is bound and searchView stays null, so
        // withSearchView and setSearchType silently skip the view.
        View found = view.findViewById(getSearchViewId());
        if (found != null) {
            bindSearchView((V) found);
        }
    }

    public void bindSearchView(V searchView) {
        this.searchView = searchView;
        searchView.setOnQueryChangeListener(querySubject::onNext);
        searchView.setOnCloseListener(() -> closedSubject.onNext(searchView));
    }

    public void withSearchView(Action1<V> action) {
        if (searchView != null) {
            action.call(searchView);
        }
    }

    @Override
    public void onDestroyView() {
        // The listeners are cleared so that a destroyed view can no longer push queries or close
        // events into the subjects. The subjects are not completed here.
        if (searchView != null) {
            searchView.setOnQueryChangeListener(null);
            searchView.setOnCloseListener(null);
            searchView = null;
        }
        super.onDestroyView();
    }
}
