/*
 * Base for a searchable list of a feature's items, narrowed by filters that a separate filter
 * screen chooses. It combines the latest feature and its loaded items with the search text and the
 * current filter data. A change in any of these reruns the filtering and hands the matching items
 * to onItemsLoaded on the main thread. The filter button opens newFiltersFragment in a
 * ModalActivity, and the data it returns is pushed into filterDataProvider, which re-filters
 * without reloading. feature and allItems keep the last result so that the filter screen can be
 * built from it.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.search.FilterSearchView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * A searchable list of a feature's items (I) narrowed by filter data (F) that a filter screen
 * (BaseFilterFragment) chooses; the search view's filter button opens it.
 */
public abstract class BaseFilteredListFragment<F extends FilterData, I, T extends Feature>
        extends AbstractSearchableFragment<FilterSearchView> {

    /**
     * Request code that onActivityResult matches to recognize the filter screen's result.
     */
    public static final int REQUEST_FILTERS = 28;

    public RecyclerView mRecyclerView;
    public StickyHeaderLayout mStickyHeaderLayout;
    public View mNoContent;
    /**
     * Holds the current filter data; being a BehaviorSubject, it replays its latest value to the
     * combined stream and lets getValue read that value synchronously.
     */
    public BehaviorSubject<F> filterDataProvider;

    public T feature;
    /**
     * The unfiltered items of the last load; the filter screen is built from them.
     */
    public List<I> allItems = new ArrayList<>();

    public abstract Observable<T> observeFeature();

    public abstract F getFilterData();

    public abstract void onItemsLoaded(List<I> items);

    public abstract Observable<I> loadSessions(T feature);

    public abstract boolean filterItem(I item, F data);

    public abstract boolean hasFilters(List<I> items, T feature);

    public abstract BaseFilterFragment newFiltersFragment(List<I> items, T feature);

    public abstract boolean hasFilterFeature(T feature);

    public abstract void configureSearchView(FilterSearchView searchView);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filtered_list;
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // These lookups come before super.onViewCreated, so the fields are already set when the
        // base class runs.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mStickyHeaderLayout = (StickyHeaderLayout) view.findViewById(R.id.sticky_header);
        mNoContent = view.findViewById(R.id.no_content);
        super.onViewCreated(view, savedInstanceState);
        // The subject is seeded with the subclass's initial data, so the combined stream needs no
        // filter-screen result before its first emission.
        filterDataProvider = BehaviorSubject.create(getFilterData());
        configureSearchView(searchView);
        searchView.setOnFilterClickListener(v -> openFilters());

        Observable<Pair<T, List<I>>> featureItems = observeFeature()
                .switchMap(f -> loadSessions(f).toList().map(items -> Pair.create(f, items)));
        // combineLatest emits only after all three sources have emitted once, then again on every
        // later emission from any of them.
        addSubscription(Observable.combineLatest(featureItems, searchObs, filterDataProvider,
                (pair, query, data) -> {
                    List<I> filtered = new ArrayList<>();
                    for (I item : pair.second) {
                        // An item is kept only if it passes both the subclass filter and the
                        // search query.
                        if (filterItem(item, data) && matches(query, item)) {
                            filtered.add(item);
                        }
                    }
                    // The unfiltered pair travels along with the filtered list so the subscriber
                    // can keep it for the filter screen.
                    return Pair.create(pair, filtered);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    feature = result.first.first;
                    allItems = result.first.second;
                    // The filter button appears only when the feature supports filtering and the
                    // subclass finds filters among the loaded items.
                    boolean filters = hasFilterFeature(feature) && hasFilters(allItems, feature);
                    searchView.setFiltersVisible(filters);
                    // The applied-filters count is read from the subject's current value.
                    searchView.setAppliedFilters(filterDataProvider.getValue().appliedFilters());
                    mNoContent.setVisibility(result.second.isEmpty() ? View.VISIBLE : View.GONE);
                    onItemsLoaded(result.second);
                }, e -> Timber.e(e, "fail to load the filtered list")));
    }

    /**
     * An empty query keeps everything, and items that are not SearchableItem are never removed by
     * search; only for searchable items with a query does Utils.match decide.
     */
    private boolean matches(String query, I item) {
        return TextUtils.isEmpty(query) || !(item instanceof SearchableItem)
                || Utils.match(query, (SearchableItem) item);
    }

    public void openFilters() {
        // Until the first result arrives feature is null, so the filter button does nothing.
        if (feature != null) {
            startActivityForResult(ModalActivity.intent(getBaseActivity(), newFiltersFragment(allItems, feature)),
                    REQUEST_FILTERS);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the filter screen replaces the filter data, and a cancel keeps the
        // current data; the cast is unchecked, so the extra must be of this fragment's F type.
        if (requestCode == REQUEST_FILTERS && resultCode == Activity.RESULT_OK) {
            filterDataProvider.onNext((F) data.getParcelableExtra("filter"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
