/*
 * Keeps a settings view in step with the profile's linked social accounts and runs connect and
 * disconnect requests. bindView combines profile updates with hub settings and renders each pair.
 * connect logs in through the social manager and then starts the account check routine; disconnect
 * asks the server to unlink the account and reloads the profile on success. The work started by
 * connect and disconnect is held in innerSubscription, which is created for each binding and
 * nested in the binding's subscriptions, so bindView must run before either.
 */
package com.brivivel.android.app.mvp.settings;

import android.content.Context;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ProfileSocialNetworksPresenterImpl extends BasePresenter<ProfileSocialNetworksPresenter.View>
        implements ProfileSocialNetworksPresenter {

    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;
    public final ProfileReactiveDataset profileDataset;
    public final AppSettingsProvider appSettingsProvider;
    public final ObjectMapper mapper;

    /**
     * Null until bindView runs, and replaced on each binding.
     */
    public CompositeSubscription innerSubscription;

    public ProfileSocialNetworksPresenterImpl(RpcApi rpcApi, UserProfileProvider userProfileProvider,
                                              ProfileReactiveDataset profileDataset,
                                              AppSettingsProvider appSettingsProvider, ObjectMapper mapper) {
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;
        this.profileDataset = profileDataset;
        this.appSettingsProvider = appSettingsProvider;
        this.mapper = mapper;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        innerSubscription = new CompositeSubscription();
        // Nesting it in the binding's set means that clearing or unsubscribing that set also
        // cancels pending connect and disconnect work.
        subscriptions.add(innerSubscription);
        // combineLatest renders only after both a non-null profile and hub settings have arrived,
        // then again whenever either changes; the empty subscriber discards the returned settings,
        // and an error reaches the view once and ends the stream.
        subscriptions.add(Observable.combineLatest(
                userProfileProvider.profileUpdates().filter(RxUtils.notNull),
                appSettingsProvider.hubSettingsUpdates(),
                (profile, settings) -> {
                    view.showSocialNetworks(profile.social(), settings);
                    return settings;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(settings -> { }, view::onSocialNetworkFailed));
    }

    /**
     * Logs in to the network, then connects its account to the profile.
     */
    @Override
    public void connect(Context context, SocialNetwork network) {
        SocialNetworkManager manager = SocialManagerUtils.initializeSocialManager(context);
        // twitter and linkedin pick their own network; any other value falls back to Facebook.
        com.androidsocialnetworks.lib.SocialNetwork socialNetwork = network == SocialNetwork.twitter
                ? manager.getTwitterSocialNetwork()
                : network == SocialNetwork.linkedin ? manager.getLinkedInSocialNetwork() : manager.getFacebookSocialNetwork();
        // The login id is ignored; on success the check routine starts, and its subscription joins
        // the inner set so that it is cancelled along with the binding.
        innerSubscription.add(SocialManagerUtils.loginObservable(socialNetwork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> innerSubscription.add(SocialManagerUtils.startSNcheckRoutine(
                        context, socialNetwork, profileDataset, rpcApi, mapper)),
                        e -> withView(v -> v.onSocialNetworkFailed(e))));
    }

    @Override
    public void disconnect(SocialNetwork network) {
        // With no profile loaded, the account id sent is null.
        String accountId = userProfileProvider.profile() == null ? null
                : userProfileProvider.profile().social().get(network.name());
        innerSubscription.add(rpcApi.profileDisconnect(network, accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> userProfileProvider.reload(),
                        e -> withView(v -> v.onSocialNetworkFailed(e))));
    }
}
