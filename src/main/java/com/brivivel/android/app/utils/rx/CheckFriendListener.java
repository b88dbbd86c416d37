/*
 * Adapts the social library's is-friend callback to an rx Subscriber, so the check can be used as
 * an Observable of one boolean.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.listener.OnCheckIsFriendCompleteListener;

import rx.Subscriber;

/**
 * Emits whether the user is followed, and completes.
 */
public class CheckFriendListener implements OnCheckIsFriendCompleteListener {

    public final Subscriber<? super Boolean> subscriber;

    public CheckFriendListener(Subscriber<? super Boolean> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onCheckIsFriendComplete(int socialNetworkID, String userID, boolean isFriend) {
        // Only isFriend is emitted. The network id and userID are dropped, and completion follows
        // the single value.
        subscriber.onNext(isFriend);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
        // The operation name passed on is "checkFriend".
        subscriber.onError(SocialManagerUtils.createSocialException(socialNetworkID, "checkFriend", errorMessage));
    }
}
