/*
 * Adapts the social library's person-request callback to an rx Subscriber, so fetching the
 * signed-in person can be used as an Observable.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.SocialPerson;
import com.androidsocialnetworks.lib.listener.OnRequestSocialPersonCompleteListener;

import rx.Subscriber;

/**
 * Emits the signed-in person of the network and completes.
 */
public class RequestPersonListener implements OnRequestSocialPersonCompleteListener {

    public final Subscriber<? super SocialPerson> subscriber;

    public RequestPersonListener(Subscriber<? super SocialPerson> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onRequestSocialPersonSuccess(int socialNetworkID, SocialPerson socialPerson) {
        // The network id is not emitted, only the person. Completion follows, so the stream has a
        // single item.
        subscriber.onNext(socialPerson);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
        // The error is built from the network id, "requestPerson" and the library's message.
        subscriber.onError(SocialManagerUtils.createSocialException(socialNetworkID, "requestPerson", errorMessage));
    }
}
