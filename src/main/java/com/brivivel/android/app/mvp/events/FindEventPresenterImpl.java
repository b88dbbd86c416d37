/*
 * bindView must run before findEvent, since it stores the subscription set each lookup is added
 * to. findEvent trims the code, calls the RPC lookup, moves the result to the main thread, and
 * hands a found event or an error to the view through withView. onError sorts errors into a wrong
 * code and other lookup failures.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Finds an event by its code; an unknown code gives onEventNotFound.
 */
public class FindEventPresenterImpl extends BasePresenter<EventCodePresenter.View>
        implements EventCodePresenter.FindEventPresenter {

    public final RpcApi rpcApi;
    public CompositeSubscription subscriptions;

    public FindEventPresenterImpl(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public void findEvent(FindEventParams params, String code) {
        // Leading and trailing spaces are dropped, so " abc " is sent as "abc"; adding to the
        // bound set ties the request to that set's lifetime.
        subscriptions.add(rpcApi.eventFind(code.trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> withView(view -> view.onEventFound(event)),
                        e -> withView(view -> onError(view, e))));
    }

    /**
     * A 404 (unknown code) or 403 (wrong password) answer means the code is wrong.
     */
    static void onError(View view, Throwable e) {
        // Only a JsonRpcException with one of these two codes counts as not found; any other
        // failure, including a network error, goes to onEventLookupError.
        if (e instanceof JsonRpcException && (((JsonRpcException) e).mRpcError.code == 404
                || ((JsonRpcException) e).mRpcError.code == RpcApiClient.CODE_PERMISSION_DENIED)) {
            view.onEventNotFound();
        } else {
            view.onEventLookupError(e);
        }
    }
}
