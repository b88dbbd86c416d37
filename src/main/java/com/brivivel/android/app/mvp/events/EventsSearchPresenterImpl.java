package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Runs event searches through the events provider and saves the last trimmed query in shared
 * preferences, under a key per app id. bindView creates a serial subscription, adds it to the
 * binding's container, puts the saved query in the view and searches it at once. Each search
 * replaces the previous one in the serial subscription, which unsubscribes it, so a slow earlier
 * result cannot overwrite a newer one.
 */
public class EventsSearchPresenterImpl extends BasePresenter<EventsSearchPresenter.View>
        implements EventsSearchPresenter {

    /**
     * The app id is appended, so each app keeps its own last query: app id x gives the key
     * events_search_query_x.
     */
    public static final String KEY_LAST_QUERY = "events_search_query_";

    public final String appId;
    public final SharedPreferences sharedPreferences;
    public final EventsProvider eventsProvider;
    public final Cursor<AppNavigation.State> appNavigationCursor;
    /**
     * Created in bindView, so search must not be called before a view binds.
     */
    public SerialSubscription searchSubscription;

    public EventsSearchPresenterImpl(String appId,
                                     SharedPreferences sharedPreferences,
                                     EventsProvider eventsProvider,
                                     Cursor<AppNavigation.State> appNavigationCursor) {
        this.appId = appId;
        this.sharedPreferences = sharedPreferences;
        this.eventsProvider = eventsProvider;
        this.appNavigationCursor = appNavigationCursor;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        searchSubscription = new SerialSubscription();
        subscriptions.add(searchSubscription);
        String query = sharedPreferences.getString(KEY_LAST_QUERY + appId, "");
        view.showQuery(query);
        search(query);
    }

    @Override
    public void search(String query) {
        // A null query becomes empty; "  expo " is saved, searched and reported as "expo".
        final String trimmed = query == null ? "" : query.trim();
        // Saved before the request, so a query whose search fails is still restored on the next
        // visit.
        sharedPreferences.edit().putString(KEY_LAST_QUERY + appId, trimmed).apply();
        withView(v -> v.showLoading(true));
        searchSubscription.set(eventsProvider.search(trimmed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> withView(v -> {
                    v.showLoading(false);
                    // The trimmed query travels with the results so the view can tell which query
                    // they answer.
                    v.showResults(trimmed, events);
                }), e -> withView(v -> {
                    v.showLoading(false);
                    v.showError(e);
                })));
    }
}
