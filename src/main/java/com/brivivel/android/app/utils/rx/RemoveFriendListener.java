/*
 * Adapts the social library's remove-friend callback to an rx Subscriber, so an unfollow can be
 * used as an Observable of the network id.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.listener.OnRequestRemoveFriendCompleteListener;

import rx.Subscriber;

/**
 * Emits the id of the network once the user is unfollowed, and completes.
 */
public class RemoveFriendListener implements OnRequestRemoveFriendCompleteListener {

    public final Subscriber<? super Integer> subscriber;

    public RemoveFriendListener(Subscriber<? super Integer> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onRequestRemoveFriendComplete(int socialNetworkID, String userID) {
        // userID is dropped. A single id is emitted and then the stream completes.
        subscriber.onNext(socialNetworkID);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
        // The operation name in the error is "removeFriend".
        subscriber.onError(SocialManagerUtils.createSocialException(socialNetworkID, "removeFriend", errorMessage));
    }
}
