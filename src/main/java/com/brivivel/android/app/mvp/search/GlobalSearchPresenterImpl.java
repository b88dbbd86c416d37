/*
 * Drives a global search screen: query text from the view becomes debounced searches, and their
 * results or empty states go back to the view. bindView must run before observeQueryUpdates,
 * because it creates the SerialSubscription that holds the query pipeline. createSearchEngine must
 * also run first, since no pipeline starts while the engine is null. Detaching drops the engine,
 * and the app color cursor feeds the view for as long as the bind subscriptions live.
 */
package com.brivivel.android.app.mvp.search;

import android.text.TextUtils;
import android.util.Pair;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class GlobalSearchPresenterImpl
        extends BasePresenter<GlobalSearchPresenter.View>
        implements GlobalSearchPresenter {

    public final Cursor<AppearanceSettings.Colors> appColorsCursor;
    public final RpcApi rpcApi;
    public final Cursor<HubSettings> hubSettingsCursor;
    public final Cursor<AppConfigs.State> configCursor;

    /**
     * Null until createSearchEngine runs and again after detachView; observeQueryUpdates checks it
     * to decide whether to subscribe at all.
     */
    public SearchEngine searchEngine;
    /**
     * Created fresh on each bindView; setting a new pipeline into it unsubscribes the previous
     * one, so a second observeQueryUpdates call leaves only the latest stream active.
     */
    public SerialSubscription innerSubscription;

    public GlobalSearchPresenterImpl(final RpcApi rpcApi,
                                     final Cursor<AppearanceSettings.Colors> cursor,
                                     final Cursor<HubSettings> hubSettingsCursor,
                                     final Cursor<AppConfigs.State> configCursor) {
        appColorsCursor = cursor;
        this.rpcApi = rpcApi;
        this.hubSettingsCursor = hubSettingsCursor;
        this.configCursor = configCursor;
    }

    @Override
    public void createSearchEngine(BaseAppActivity activity) {
        searchEngine = new SearchEngine(activity, rpcApi, configCursor, hubSettingsCursor);
        withView(view -> view.onSearchEngineCreated(searchEngine));
    }

    @Override
    public void detachView() {
        super.detachView();
        searchEngine = null;
    }

    @Override
    public void observeQueryUpdates(Observable<String> queryChanges) {
        if (searchEngine != null) {
            // Debounce keeps only a term that stays unchanged for 200 ms, so typing "cat" quickly
            // issues one search for "cat"; switchMap then drops any search still running when a
            // newer term arrives.
            innerSubscription.set(
                queryChanges
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap(term -> {
                        // An empty term skips the engine and emits an empty list paired with the
                        // term, which the subscriber reports through onSearchEmpty.
                        if (TextUtils.isEmpty(term)) {
                            final Pair pair = Pair.create(Collections.emptyList(), term);
                            final Observable<Pair> result = Observable.just(pair);
                            return result;
                        } else {
                            withView(GlobalSearchPresenter.View::showProgress);
                            // The engine gets the lower-cased term while QueryResultMapper gets
                            // the term as typed; a failed search is sent to the view and replaced
                            // by an empty stream, so the outer query stream keeps running for
                            // later terms.
                            return searchEngine
                                .newSearch(term.toLowerCase())
                                .map(new QueryResultMapper(term))
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(throwable -> {
                                    withView(new SearchError(throwable));
                                    return Observable.empty();
                                });
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pair -> {
                            // Each pair carries the result list first and the term second; a null
                            // or empty list counts as no results.
                            if (pair.first == null || ((List) pair.first).isEmpty()) {
                                withView(view -> view.onSearchEmpty((String) pair.second));
                            } else {
                                withView(view -> view.onSearchResult((List) pair.first));
                            }
                        },
                        throwable -> withView(new SearchError(throwable)))
            );
        }
    }

    @Override
    public void bindView(GlobalSearchPresenter.View view, CompositeSubscription subscriptions) {
        innerSubscription = new SerialSubscription();
        subscriptions.add(innerSubscription);

        subscriptions.add(
            RxUtils.asObservable(appColorsCursor)
                .subscribe(view::setAppColors));
    }
}
