/*
 * Adapts the social library's posting callback to an rx Subscriber, so posting a message can be
 * used as an Observable of the network id.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.listener.OnPostingCompleteListener;

import rx.Subscriber;

/**
 * Emits the id of the network once the message is posted, and completes.
 */
public class SendMessageListener implements OnPostingCompleteListener {

    public final Subscriber<? super Integer> subscriber;

    public SendMessageListener(Subscriber<? super Integer> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onPostSuccessfully(int socialNetworkID) {
        // A single id is emitted, then the stream completes.
        subscriber.onNext(socialNetworkID);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
        // Errors are labelled "sendMessage".
        subscriber.onError(SocialManagerUtils.createSocialException(socialNetworkID, "sendMessage", errorMessage));
    }
}
