/*
 * Adapts the social library's login callback to an rx Subscriber, so a login can be used as an
 * Observable of the network id.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.listener.OnLoginCompleteListener;

import rx.Subscriber;

/**
 * Emits the id of the network once the login succeeds, and completes.
 */
public class LoginListener implements OnLoginCompleteListener {

    public final Subscriber<? super Integer> subscriber;

    public LoginListener(Subscriber<? super Integer> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onLoginSuccess(int socialNetworkID) {
        // The single id is followed at once by completion.
        subscriber.onNext(socialNetworkID);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
        // The error carries the network id, "login" and the library's message.
        subscriber.onError(SocialManagerUtils.createSocialException(socialNetworkID, "login", errorMessage));
    }
}
