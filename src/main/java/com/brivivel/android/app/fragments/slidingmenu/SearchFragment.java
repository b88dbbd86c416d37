/*
 * Runs a search screen whose results come from GlobalSearchPresenter and appear through a
 * SearchAdapter in a RecyclerView with a sticky section header. The adapter is built in onCreate
 * and wired to the list in onViewCreated. The presenter is attached in onStart and detached in
 * onStop. Once the presenter reports a created search engine, the fragment hands it the query
 * stream searchObs. The presenter then calls back with showProgress, onSearchResult, onSearchEmpty
 * or onSearchError, and these toggle the progress view, the empty text and the sticky header.
 * Separately, settled queries are reported to analytics, and closing the search leaves the screen.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.adapters.SearchAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.SearchView;
import com.yheriatovych.reductor.Cursor;

import com.brivivel.android.app.fragments.slidingmenu.SearchAdapterDataObserver;
import com.brivivel.android.app.fragments.slidingmenu.SearchScrollListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class SearchFragment extends AbstractSearchableFragment<SearchView> implements AppStageInjectable, GlobalSearchPresenter.View {

    public GlobalSearchPresenter globalSearchPresenter;
    public KeenHelper keenHelper;
    /**
     * Read on every search result to pass the current hub settings to the adapter.
     */
    public Cursor<HubSettings> hubSettingsCursor;

    public MaterialProgressView progressView;
    public TextView mEmptyTextView;
    public StickyHeaderLayout mStickyHeaderLayout;
    public RecyclerView recyclerView;
    public Toolbar toolbar;

    /**
     * Created once in onCreate, so the instance and its item click listener survive view
     * recreation. Its data observer is registered again for each new view.
     */
    public SearchAdapter searchAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        searchAdapter = new SearchAdapter(getActivity());
        searchAdapter.setOnItemClickListener(this::handleObjectClick);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.search);
    }

    private void setupSubscriptions() {

        // A query is reported only after input pauses for 2 seconds. Empty queries are dropped,
        // and a query equal to the last reported one is skipped. For example, the sequence "cafe",
        // cleared, "cafe" reports "cafe" once, because the empty value is filtered out before the
        // duplicate check.
        addSubscription(searchObs
                .debounce(2, TimeUnit.SECONDS)
                .filter((String q) -> !TextUtils.isEmpty(q))
                .distinctUntilChanged()
                .subscribe(q -> {
                    Timber.d("app search report for \"%s\"", q);
                    keenHelper.reportAppSearch(q);
                },
                        err -> Timber.e(err, "some error during listening for app search")));

        // take(1) reacts only to the first close. Inside GuideActivity it returns to the start
        // fragment, and in any other host activity it finishes that activity.
        addSubscription(mSearchClosedObservable
                .take(1)
                .subscribe(nothing -> {
                    if (getBaseActivity() instanceof GuideActivity) {
                        ((GuideActivity) getBaseActivity()).switchToStartFragment();
                    } else {
                        getBaseActivity().finish();
                    }
                }));
    }

    @Override
    public void onSearchError(Throwable error) {
        // On error only the progress view and the header are hidden. The adapter keeps its
        // previous items and the empty text keeps its current visibility.
        progressView.hide();
        mStickyHeaderLayout.setVisibility(View.GONE);
        Utils.userError(getActivity(), error,
                getString(R.string.error), "Fail");
    }

    @Override
    public void onSearchEmpty(String query) {
        Timber.d("onSearchEmpty %s", query);
        progressView.hide();
        // The adapter is cleared before the empty text is shown, so old results do not stay in the
        // list. An empty query leaves the text blank instead of showing the no-results message.
        searchAdapter.setItems(Collections.emptyList());
        if (TextUtils.isEmpty(query)) {
            mEmptyTextView.setText("");
        } else {
            mEmptyTextView.setText(getString(R.string.no_results_found_for_s, query));
        }
        mEmptyTextView.setVisibility(View.VISIBLE);
        mStickyHeaderLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSearchResult(List<Object> objects) {
        Timber.d("onSearchResult %s", objects.size());
        // The hub settings are read from the cursor on every result and handed to the adapter
        // before the new items are set.
        searchAdapter.updateSettings(hubSettingsCursor.getState());
        searchAdapter.setItems(objects);

        mStickyHeaderLayout.setVisibility(View.VISIBLE);
        progressView.hide();
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        final Toolbar toolbar = this.toolbar;
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.foreground());
        Drawable iconNavigation = Utils.getNavigationDrawerIcon(getContext());
        int foreground = colors.foreground();
        // The navigation icon is tinted with the same foreground color as the title, and the
        // background color goes on the toolbar itself.
        iconNavigation.setTint(foreground);

        toolbar.setNavigationIcon(iconNavigation);
    }

    @Override
    public void showProgress() {
        progressView.show(true);
        // Only the empty text is hidden while loading. The sticky header keeps its state until a
        // result, empty or error callback arrives.
        mEmptyTextView.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before the engine is requested, so the presenter already holds this
        // view when it reports back through onSearchEngineCreated.
        globalSearchPresenter.attachView(this);
        globalSearchPresenter.createSearchEngine(getBaseActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching here pairs with the attach in onStart. The engine is requested again on every
        // start.
        globalSearchPresenter.detachView();
    }

    @Override
    public void onSearchEngineCreated(SearchEngine engine) {
        // The query stream is handed to the presenter only after the engine exists. The engine
        // argument itself is not used here.
        globalSearchPresenter.observeQueryUpdates(searchObs);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBaseActivity().setSupportActionBar(toolbar);

        // The sticky header stays hidden until a search result makes it visible.
        mStickyHeaderLayout.setVisibility(View.GONE);

        final RecyclerView.AdapterDataObserver observer = new SearchAdapterDataObserver(this);
        searchAdapter.registerAdapterDataObserver(observer);
        // the observer is unregistered together with the fragment's subscriptions
        addSubscription(Subscriptions.create(() -> searchAdapter.unregisterAdapterDataObserver(observer)));
        recyclerView.setAdapter(searchAdapter);

        final TwoWayDividerDecoration dividerDecoration = new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header, 0, R.drawable.divider_guide_list, 1);
        recyclerView.addItemDecoration(dividerDecoration);

        // One copy of the adapter's section header layout is inflated with attachToRoot false and
        // then added to the sticky container. This way the pinned header uses the same layout as
        // the headers inside the list.
        final ViewGroup stickyViewGroup = (ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content);
        stickyViewGroup.addView(LayoutInflater.from(getContext())
                .inflate(searchAdapter.getSectionHeaderLayout(), stickyViewGroup, false));

        recyclerView.addOnScrollListener(new SearchScrollListener(this));

        // Runs on every view creation after the adapter and listeners are in place, and the
        // subscriptions join the fragment's subscription list.
        setupSubscriptions();
    }

    private void handleObjectClick(Object object) {
        // An object that NavigationParams cannot map, meaning it yields null params, is ignored:
        // no analytics event is sent and no navigation happens. For GuideItem and Place, the
        // detail view is reported with the source "search" before the content switches. Other
        // mappable types navigate without a report.
        SwitcherParams params = NavigationParams.fromObjectItem(object);
        if (params != null) {
            if (object instanceof GuideItem) {
                GuideItem item = (GuideItem) object;
                keenHelper.reportObjectDetails(item.getFeatureId(), item.getType(), item.getId(), null, "search");
            } else if (object instanceof Place) {
                Place place = (Place) object;
                keenHelper.reportObjectDetails(place.featureId(), place.type(), place.id(), null, "search");
            }
            contentSwitcher().switchContent(params);
        }
    }
}
