/*
 * Adapts the social library's posting callback to an RxJava 2 CompletableEmitter, so the send has
 * no value, only success or failure.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.listener.OnPostingCompleteListener;

import io.reactivex.CompletableEmitter;

/**
 * Completes once the message to the attendee is sent.
 */
public class SendMessageToListener implements OnPostingCompleteListener {

    public final CompletableEmitter emitter;

    public SendMessageToListener(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onPostSuccessfully(int socialNetworkID) {
        // The network id is dropped, because a Completable carries no value.
        emitter.onComplete();
    }

    @Override
    public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
        // Errors are labelled "sendMessageTo".
        emitter.onError(SocialManagerUtils.createSocialException(socialNetworkID, "sendMessageTo", errorMessage));
    }
}
