/*
 * Loads the likers of a thread from the RPC API on the io scheduler and shows them on the main
 * thread, together with the user's attendee id and the hub settings.
 */
package com.brivivel.android.app.mvp.post;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LikesListPresenterImpl extends BasePresenter<LikesListPresenter.View> implements LikesListPresenter {

    public final UserAttendeeProvider userAttendeeProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final RpcApi rpcApi;
    /**
     * Set by bindView; loadLikes adds to it, so loadLikes must follow bindView.
     */
    public CompositeSubscription subscriptions;

    public LikesListPresenterImpl(UserAttendeeProvider userAttendeeProvider,
                                  AppSettingsProvider appSettingsProvider,
                                  RpcApi rpcApi) {
        this.userAttendeeProvider = userAttendeeProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.rpcApi = rpcApi;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public void loadLikes(String threadId) {
        withView(v -> v.showLoading(true));
        subscriptions.add(rpcApi.likesList(threadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> withView(v -> {
                    // The attendee and hub settings are read when the response arrives, not when
                    // the request starts.
                    Attendee me = userAttendeeProvider.attendee();
                    v.showLoading(false);
                    // Without a loaded attendee the view gets null as the user's id.
                    v.showLikes(response.getItems(), me == null ? null : me.id(), appSettingsProvider.getHubSettings());
                }), e -> withView(v -> {
                    // Loading is turned off before the error is shown, as on the success path.
                    v.showLoading(false);
                    v.showError(e);
                })));
    }
}
