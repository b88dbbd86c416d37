/*
 * Adapts the social library's posting callback to an rx SingleSubscriber, so a photo post yields
 * one network id or one error.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.listener.OnPostingCompleteListener;

import rx.SingleSubscriber;

/**
 * Gives the id of the network once the photo is posted.
 */
public class SendPhotoListener implements OnPostingCompleteListener {

    public final SingleSubscriber<? super Integer> subscriber;

    public SendPhotoListener(SingleSubscriber<? super Integer> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onPostSuccessfully(int socialNetworkID) {
        // onSuccess alone ends a Single, so no completion call is needed.
        subscriber.onSuccess(socialNetworkID);
    }

    @Override
    public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
        // Errors are labelled "sendPhoto".
        subscriber.onError(SocialManagerUtils.createSocialException(socialNetworkID, "sendPhoto", errorMessage));
    }
}
