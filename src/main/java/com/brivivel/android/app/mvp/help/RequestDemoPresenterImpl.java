package com.brivivel.android.app.mvp.help;

import android.util.Patterns;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Validates the email, sends a demo request through the RPC API and reports success or failure to
 * the view. On bind it also takes the first non-null profile to fill the form. Requests go into an
 * inner container created for each bind and added to the bind subscriptions, so they end together
 * with the bind.
 */
public class RequestDemoPresenterImpl extends BasePresenter<RequestDemoPresenter.View>
        implements RequestDemoPresenter {

    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;

    /**
     * Created anew in bindView; requestDemo must not be called before a view binds.
     */
    public CompositeSubscription innerSubscription;

    public RequestDemoPresenterImpl(RpcApi rpcApi, UserProfileProvider userProfileProvider) {
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        innerSubscription = new CompositeSubscription();
        subscriptions.add(innerSubscription);
        // first() takes one non-null profile and then completes; errors are dropped, so without a
        // profile the form simply stays empty.
        subscriptions.add(userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onProfileReceived, e -> { }));
    }

    @Override
    public void requestDemo(String name, String email, String company) {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            withView(View::onEmailInvalid);
            return;
        }
        // Name and company are sent as given, without trimming, and the view gets no error
        // details, only onDemoRequestError.
        innerSubscription.add(rpcApi.requestDemo(name, email.trim(), company)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> withView(View::onDemoRequestSuccess),
                        e -> withView(View::onDemoRequestError)));
    }
}
