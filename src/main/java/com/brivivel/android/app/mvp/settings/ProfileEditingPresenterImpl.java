/*
 * Fills the edit form once with the first non-null profile and saves edited fields through the RPC
 * API. Saves run in an inner subscription set that is itself added to the view's subscriptions, so
 * unbinding cancels pending saves.
 */
package com.brivivel.android.app.mvp.settings;

import android.text.TextUtils;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ProfileEditingPresenterImpl extends BasePresenter<ProfileEditingPresenter.View>
        implements ProfileEditingPresenter {

    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;

    /**
     * Created in bindView; save adds to it, so save must follow bindView.
     */
    public CompositeSubscription innerSubscription;

    public ProfileEditingPresenterImpl(RpcApi rpcApi, UserProfileProvider userProfileProvider) {
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        innerSubscription = new CompositeSubscription();
        subscriptions.add(innerSubscription);
        // Only the first non-null profile fills the form; an error here is dropped and no
        // setProfile call is made.
        subscriptions.add(userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::setProfile, e -> { }));
    }

    @Override
    public void save(Map<String, String> fields) {
        // TextUtils.isEmpty is true for null and the empty string, so a missing firstName key also
        // stops the save before any request.
        if (TextUtils.isEmpty(fields.get("firstName"))) {
            withView(View::onFirstNameEmpty);
            return;
        }
        ObjectNode attrs = JsonNodeFactory.instance.objectNode();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            // Each value is sent trimmed, as a JSON string under its map key.
            attrs.put(field.getKey(), field.getValue().trim());
        }
        innerSubscription.add(rpcApi.profileUpdate(attrs)
                .doOnSuccess(profile -> userProfileProvider.reload())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> withView(v -> v.onProfileSaved(profile)),
                        e -> withView(v -> v.onProfileSaveFailed(e))));
    }
}
