/*
 * Wraps callback-based requests of the androidsocialnetworks library in RxJava streams and builds
 * its SocialNetworkManager from string resources. Each request wrapper registers the network's
 * matching cancel call on the subscriber before starting the request, and hands the subscriber or
 * emitter to a listener class that the results must come through. startSNcheckRoutine pairs the
 * current person from a network with a refreshed profile, then connects the account, offers to
 * replace it, or leaves it as is; isLast feeds that decision. The class holds no state and every
 * method is static.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialNetworkException;
import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.androidsocialnetworks.lib.impl.LinkedInSocialNetwork;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.facebook.internal.Utility;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Completable;

import java.io.File;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class SocialManagerUtils {
    /**
     * Returns true when no social network other than currentSn has a non-empty account id in
     * brivivelAccounts, so currentSn is the only one still connected. An empty map also gives
     * true.
     */
    public static boolean isLast(String currentSn, Map<String, String> brivivelAccounts) {
        for (String sn : brivivelAccounts.keySet()) {
            // The entry for currentSn is skipped whatever its value. For example, with {X:"1",
            // Y:""}, currentSn "X" gives true, since Y is empty, while currentSn "Y" gives false,
            // since X is filled.
            if (sn.equals(currentSn)) continue;
            else if (!TextUtils.isEmpty(brivivelAccounts.get(sn))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the argument Bundle from string resources and hands it to a new SocialNetworkManager.
     * Facebook is always switched on, while Twitter and LinkedIn are added only when their
     * resources are filled in.
     */
    public static SocialNetworkManager initializeSocialManager(Context context) {
        Bundle mSocialNetworkManagerArgs = new Bundle();

        String twitterKey = context.getString(R.string.twitter_key);
        String twitterSecret = context.getString(R.string.twitter_secret);

        // The Facebook application id is read from the app's metadata. When it is missing, this
        // throws before any other key is read, so no manager is built.
        final String MY_FACEBOOK_APPLICATION_ID = Utility.getMetadataApplicationId(context);
        if (MY_FACEBOOK_APPLICATION_ID == null) {
            throw new IllegalStateException("applicationID can't be null\nPlease check https://developers.facebook.com/docs/android/getting-started/");
        }

        ///////////////////////////////////////////////////////////
        //////////////////// LinkedIn Keys ////////////////////////
        ///////////////////////////////////////////////////////////

        String linkedinKey = context.getString(R.string.linkedin_consumer_key);
        String linkedinSecret = context.getString(R.string.linkedin_consumer_secret);
        String permissions = context.getString(R.string.linked_in_permissions);

        ///////////////////////////////////////////////////////////
        ///////////////////// Salesforce Keys /////////////////////
        ///////////////////////////////////////////////////////////

        String SALESFORCE_KEY = context.getString(R.string.salesforce_chatter_key);
        String SALESFORCE_SECRET = context.getString(R.string.salesforce_chatter_secret);
        String SALESFORCE_REDIRECT = context.getString(R.string.salesforce_chatter_redirect);

        // The Salesforce entries are put in unconditionally, even when the resources are empty,
        // unlike the Twitter and LinkedIn keys below.
        mSocialNetworkManagerArgs.putString("SocialNetworkManager.PARAM_SALESFORCE_KEY", SALESFORCE_KEY);
        mSocialNetworkManagerArgs.putString("SocialNetworkManager.PARAM_SALESFORCE_SECRET", SALESFORCE_SECRET);
        mSocialNetworkManagerArgs.putString("SocialNetworkManager.PARAM_SALESFORCE_REDIRECT", SALESFORCE_REDIRECT);

        ///////////////////////////////////////////////////////////
        ////////////////// Twitter Keys ///////////////////////////
        ///////////////////////////////////////////////////////////

        if (!TextUtils.isEmpty(twitterKey) && !TextUtils.isEmpty(twitterSecret)) {
            // Both the key and the secret must be non-empty; otherwise neither Twitter entry is
            // added to the bundle.
            mSocialNetworkManagerArgs.putString("SocialNetworkManager.PARAM_TWITTER_KEY", twitterKey);
            mSocialNetworkManagerArgs.putString("SocialNetworkManager.PARAM_TWITTER_SECRET", twitterSecret);
        }

        ///////////////////////////////////////////////////////////
        ////////////////// Facebook Key ///////////////////////////
        ///////////////////////////////////////////////////////////

        mSocialNetworkManagerArgs.putBoolean("SocialNetworkManager.PARAM_FACEBOOK", true);

        ///////////////////////////////////////////////////////////
        ////////////////// LinkedIn Keys //////////////////////////
        ///////////////////////////////////////////////////////////

        if (!TextUtils.isEmpty(linkedinKey) &&
                !TextUtils.isEmpty(linkedinSecret) &&
                !TextUtils.isEmpty(permissions)) {
            // These entries are added only when the key, the secret and the permissions string are
            // all non-empty.
            mSocialNetworkManagerArgs.putString("SocialNetworkManager.PARAM_LINKEDIN_KEY", linkedinKey);
            mSocialNetworkManagerArgs.putString("SocialNetworkManager.PARAM_LINKEDIN_SECRET", linkedinSecret);
            mSocialNetworkManagerArgs.putString("SocialNetworkManager.PARAM_LINKEDIN_PERMISSIONS", permissions);
        }
        return new SocialNetworkManager(context, mSocialNetworkManagerArgs, null);
    }

    //////////////////////////////////////////////////////////////////////////////
    // ––––––––––––––––––––––– Social network routines Rx –––––––––––––––––––––––
    //////////////////////////////////////////////////////////////////////////////

    public static Observable<SocialPerson> requestPersonObservable(final SocialNetwork socialNetwork) {
        // The lambda emits nothing itself, so results and errors can reach the subscriber only
        // through RequestPersonListener. The cancel hook is added before the request, so
        // unsubscribing at any later point calls cancelGetCurrentPersonRequest.
        return Observable.create(subscriber -> {
            subscriber.add(Subscriptions.create(socialNetwork::cancelGetCurrentPersonRequest));
            socialNetwork.requestCurrentPerson(new RequestPersonListener(subscriber));
        });
    }

    public static Observable<Integer> loginObservable(final SocialNetwork socialNetwork) {
        return Observable.create(subscriber -> {
            // A subscriber that is already unsubscribed gets no emission, and no login request is
            // started for it.
            if(subscriber.isUnsubscribed()) return;
            // When the network is already connected, its id is emitted and the stream completes at
            // once, without a login request or a cancel hook.
            if (socialNetwork.isConnected()) {
                int sn = socialNetwork.getID();
                subscriber.onNext(sn);
                subscriber.onCompleted();
                return;
            }
            subscriber.add(Subscriptions.create(socialNetwork::cancelLoginRequest));
            socialNetwork.requestLogin(new LoginListener(subscriber));
        });
    }

    public static Observable<Integer> sendMessageObservable(final SocialNetwork socialNetwork, final String message) {
        return Observable.create(subscriber -> {
            // This uses the same pattern as requestPersonObservable: register the cancel hook,
            // then start the request with the listener.
            subscriber.add(Subscriptions.create(socialNetwork::cancelPostMessageRequest));
            socialNetwork.requestPostMessage(message, new SendMessageListener(subscriber));
        });
    }

    /**
     * Returns a Completable whose outcome comes from SendMessageToListener. Nothing is sent until
     * it is subscribed.
     */
    public static Completable sendMessageTo(final SocialNetwork sn, final Attendee attendee, final String msg) {
        Completable completable = Completable.create(emitter -> {
            SendMessageToListener requestListener = new SendMessageToListener(emitter);

            // For LinkedIn, msg goes as a direct message to the attendee's "linkedin" account id.
            // For every other network it goes through requestPostMessage, and the attendee is not
            // used.
            if(sn instanceof LinkedInSocialNetwork) {
                // Utils.nullSafe is given an empty map as the fallback for the
                // attendee.profile().social() lookup.
                Map<String, String> socialAccounts = Utils.nullSafe(
                        () -> attendee.profile().social(),
                        Collections.emptyMap()
                );

                // When the map has no "linkedin" key, this is null, and that null is passed on to
                // requestSendMessage as it is.
                String linkedInProfileId = socialAccounts.get("linkedin");

                sn.requestSendMessage(linkedInProfileId, msg, requestListener);

            } else {
                sn.requestPostMessage(msg, requestListener);
            }

            // Both branches share the cancelPostMessageRequest hook, including the LinkedIn
            // requestSendMessage path.
            emitter.setCancellable(sn::cancelPostMessageRequest);
        });
        return completable;
    }

    public static Observable<Integer> addFriendObservable(final SocialNetwork sn, final String userId) {
        return Observable.create(subscriber -> {
            // The cancel hook is registered before the request starts, as in the other wrappers.
            subscriber.add(Subscriptions.create(sn::cancelAddFriendRequest));
            sn.requestAddFriend(userId, new AddFriendListener(subscriber));
        });
    }

    public static Observable<Integer> removeFriendObservable(final SocialNetwork sn, final String userId) {
        return Observable.create(subscriber -> {
            subscriber.add(Subscriptions.create(sn::cancelRemoveFriendRequest));
            sn.requestRemoveFriend(userId, new RemoveFriendListener(subscriber));
        });
    }

    /**
     * Emits through CheckFriendListener. A request that collides with one still running is
     * cancelled and retried once.
     */
    public static Observable<Boolean> checkFriendObservable(final SocialNetwork sn, final String userId) {
        return Observable.create(subscriber -> {
            subscriber.add(Subscriptions.create(sn::cancelCheckIsFriendRequest));
            CheckFriendListener requestListener = new CheckFriendListener(subscriber);
            try {
                sn.requestCheckIsFriend(userId, requestListener);
            } catch (SocialNetworkException e) {
                // Only this exact message triggers the retry. The running check is cancelled, and
                // the same listener is used again; an exception from the retry is not caught here.
                // Any other SocialNetworkException is rethrown.
                if ("Request is already running".equals(e.getMessage())) {
                    sn.cancelCheckIsFriendRequest();
                    sn.requestCheckIsFriend(userId, requestListener);
                } else {
                    throw e;
                }
            }
        });
    }

    /**
     * Uses a Single, so the listener gets a SingleSubscriber that can deliver one value or an
     * error.
     */
    public static Single<Integer> sendPhotoObservable(final SocialNetwork sn, final String message, final File file) {
        return Single.create(subscriber -> {
            subscriber.add(Subscriptions.create(sn::cancelPostPhotoRequest));
            sn.requestPostPhoto(file, message, new SendPhotoListener(subscriber));
        });
    }

    //////////////////////////////////////////////////////////////////////////////
    // –––––––––––––––––––––––––––– Other utils –––––––––––––––––––––––––––––––––
    //////////////////////////////////////////////////////////////////////////////

    public static Observable<Boolean> showYesNoDialog(Context context, String title, String message) {
        // The dialog subscription is forced onto AndroidSchedulers.mainThread(), since the dialog
        // has to be shown there.
        return Observable.create(new YesNoDialogOnSubscribe(context, title, message))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    //////////////////////////////////////////////////////////////////////////////
    // ––––––––––––––––––––––  Social Network check routine –––––––––––––––––––––
    //////////////////////////////////////////////////////////////////////////////

    public static RuntimeException createSocialException(int socialNetworkId, String methodWhoThrows, String errorMsg) {
        // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale. For example,
        // (3, "login", "timeout") gives "login failed for sn 3, reason: timeout".
        return new RuntimeException(String.format(Locale.ENGLISH, "%s failed for sn %d, reason: %s", methodWhoThrows, socialNetworkId, errorMsg));
    }

    /**
     * Runs the check at once and returns its Subscription, so the caller can cancel it. Results
     * and errors end up only in Timber logs.
     */
    public static Subscription startSNcheckRoutine(
            Context context,
            SocialNetwork socialNetwork,
            ProfileReactiveDataset profileDataset,
            RpcApi rpcApi,
            ObjectMapper objectMapper) {

        // zip holds back the decision until both the current person of the network and the
        // refreshed profile have emitted, and pairs them.
        return Observable.zip(
                requestPersonObservable(socialNetwork),
                profileDataset.update(),
                Pair::create)
                .flatMap(pair -> {
                    SocialPerson socialPersonSN = pair.first;
                    Profile profile = pair.second;

                    // The profile's social map is keyed by name() of the app's own SocialNetwork
                    // value found for this network's id. The value stored there is the account id
                    // to compare.
                    com.brivivel.android.app.model.SocialNetwork socialNetworkBrivivel = Utils.getBrivivelSocialNetworkById(socialNetwork.getID());
                    String brivivelAccName = socialNetworkBrivivel.name();

                    String attfProfileFacebookId = profile.social().get(brivivelAccName);
                    // connect SN if its absent in his profile
                    if (TextUtils.isEmpty(attfProfileFacebookId)) {
                        return Utils.profileConnectAndFill(socialPersonSN, socialNetwork, rpcApi, objectMapper)
                                .concatMap(new ProfileUpdateOnConnect(profileDataset))
                                .map(ConnectResultMapper.INSTANCE)
                                .onErrorReturn(ConnectErrorHandler.INSTANCE);
                    }
                    // The user is asked only when three things hold: the stored id differs from
                    // the person's id, another network is still connected, and the network id is
                    // not 5. For example, profile {X:"111", Y:"222"} with person id "333" on X
                    // asks. With only X filled, the flow falls through to "SN is the same, OK".
                    if (!attfProfileFacebookId.equals(socialPersonSN.id) &&
                            !isLast(brivivelAccName, profile.social()) &&
                            5 != socialNetwork.getID())
                    {

                        return showYesNoDialog(context,
                                context.getString(R.string.replace_social_network_question),
                                context.getString(R.string.do_you_want_to_change_this_acoount))
                                .flatMap(aBoolean -> {
                                    if (aBoolean) {
                                        // On yes, the stored account is disconnected first. Then
                                        // ReconnectAndFill connects the new person, and the
                                        // profile dataset is updated. Errors become a result
                                        // through ReconnectErrorHandler.
                                        return rpcApi.profileDisconnect(
                                                socialNetworkBrivivel,
                                                attfProfileFacebookId)

                                                .switchMap(new ReconnectAndFill(socialPersonSN, socialNetwork, rpcApi, objectMapper))
                                                .concatMap(new ProfileUpdateOnReconnect(profileDataset))
                                                .map(ReconnectResultMapper.INSTANCE)
                                                .onErrorReturn(ReconnectErrorHandler.INSTANCE);
                                    } else
                                        return Observable.just("User dont want to reconnect SN");
                                });
                    }
                    // This is also reached when the ids differ but the network is the last one
                    // connected, or its id is 5.
                    return Observable.just("SN is the same, OK");
                })
                .subscribe(o -> Timber.d(o), throwable -> Timber.e(throwable, "Error while SN check routine"));
    }
}
