/*
 * Adapts the social library's add-friend callback to an rx Subscriber, so a follow request can be
 * used as an Observable of the network id.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.listener.OnRequestAddFriendCompleteListener;

import rx.Subscriber;

/**
 * Emits the id of the network once the user is followed, and completes.
 */
public class AddFriendListener implements OnRequestAddFriendCompleteListener {

    public final Subscriber<? super Integer> subscriber;

    public AddFriendListener(Subscriber<? super Integer> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onRequestAddFriendComplete(int socialNetworkID, String userID) {
        // userID is not passed on. onNext comes before onCompleted, so subscribers get exactly one
        // id.
        subscriber.onNext(socialNetworkID);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
        // The network id, the operation name and the library's message go into the error.
        subscriber.onError(SocialManagerUtils.createSocialException(socialNetworkID, "addFriend", errorMessage));
    }
}
