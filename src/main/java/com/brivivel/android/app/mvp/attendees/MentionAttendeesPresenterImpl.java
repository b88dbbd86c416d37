/*
 * Runs attendee searches through the RPC attendeesInitialConfig call with a search config built
 * from the query. The call runs on the io scheduler, and loading, the results or the error are
 * reported to the view on the main thread.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Each query replaces the search before it, so only the latest result reaches the view.
 */
public class MentionAttendeesPresenterImpl extends BasePresenter<MentionAttendeesPresenter.View>
        implements MentionAttendeesPresenter {

    public final AppSettingsProvider appSettingsProvider;
    public final RpcApi rpcApi;
    /**
     * Created in bindView and added to the view's composite, so search needs attachView first.
     * After detach it is already unsubscribed, and RxJava then unsubscribes any new search set on
     * it at once.
     */
    public SerialSubscription searchSubscription;

    public MentionAttendeesPresenterImpl(AppSettingsProvider appSettingsProvider, RpcApi rpcApi) {
        this.appSettingsProvider = appSettingsProvider;
        this.rpcApi = rpcApi;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        searchSubscription = new SerialSubscription();
        subscriptions.add(searchSubscription);
    }

    @Override
    public void search(String query) {
        withView(v -> v.showLoading(true));
        searchSubscription.set(rpcApi.attendeesInitialConfig(AttendeesConfig.search(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> withView(v -> {
                    v.showLoading(false);
                    // Hub settings are read when the results arrive, not when the query was sent.
                    v.showAttendees(response.items(), appSettingsProvider.getHubSettings());
                }), e -> withView(v -> {
                    v.showLoading(false);
                    v.showError(e);
                })));
    }
}
