// Stand-in for the Android Social Networks library's SocialNetwork (ASNE, not served by any
// registry): a sign-in service that reaches no real network. It is never connected: sign-in and
// every request end at once with onError on their listener, so there is never a request to cancel.
package com.androidsocialnetworks.lib;

import android.content.Intent;

import com.androidsocialnetworks.lib.listener.OnCheckIsFriendCompleteListener;
import com.androidsocialnetworks.lib.listener.OnLoginCompleteListener;
import com.androidsocialnetworks.lib.listener.OnPostingCompleteListener;
import com.androidsocialnetworks.lib.listener.OnRequestAddFriendCompleteListener;
import com.androidsocialnetworks.lib.listener.OnRequestRemoveFriendCompleteListener;
import com.androidsocialnetworks.lib.listener.OnRequestSocialPersonCompleteListener;
import com.androidsocialnetworks.lib.listener.base.SocialNetworkListener;

import java.io.File;

public class SocialNetwork {

    private static final String REQUEST_LOGIN = "SocialNetwork.REQUEST_LOGIN";
    private static final String REQUEST_GET_CURRENT_PERSON = "SocialNetwork.REQUEST_GET_CURRENT_PERSON";
    private static final String REQUEST_POST_MESSAGE = "SocialNetwork.REQUEST_POST_MESSAGE";
    private static final String REQUEST_POST_PHOTO = "SocialNetwork.REQUEST_POST_PHOTO";
    private static final String REQUEST_CHECK_IS_FRIEND = "SocialNetwork.REQUEST_CHECK_IS_FRIEND";
    private static final String REQUEST_ADD_FRIEND = "SocialNetwork.REQUEST_ADD_FRIEND";
    private static final String REQUEST_REMOVE_FRIEND = "SocialNetwork.REQUEST_REMOVE_FRIEND";

    private static final String LOGIN_NOT_AVAILABLE = "Sign-in is not available";
    private static final String NOT_CONNECTED = "Not connected";

    private final int id;
    private OnLoginCompleteListener onLoginCompleteListener;

    public SocialNetwork(int id) {
        this.id = id;
    }

    public int getID() {
        return id;
    }

    public boolean isConnected() {
        return false;
    }

    public void setOnLoginCompleteListener(OnLoginCompleteListener listener) {
        onLoginCompleteListener = listener;
    }

    /**
     * Reports to the listener set by setOnLoginCompleteListener.
     */
    public void requestLogin() {
        fail(onLoginCompleteListener, REQUEST_LOGIN, LOGIN_NOT_AVAILABLE);
    }

    public void requestLogin(OnLoginCompleteListener listener) {
        setOnLoginCompleteListener(listener);
        requestLogin();
    }

    public void logout() {
    }

    /**
     * Sign-ins end at once in this stand-in, so no activity result is awaited.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void requestCurrentPerson(OnRequestSocialPersonCompleteListener listener) {
        fail(listener, REQUEST_GET_CURRENT_PERSON, NOT_CONNECTED);
    }

    public void requestPostMessage(String message, OnPostingCompleteListener listener) {
        fail(listener, REQUEST_POST_MESSAGE, NOT_CONNECTED);
    }

    /**
     * Sends a message to one user rather than posting it.
     */
    public void requestSendMessage(String userID, String message, OnPostingCompleteListener listener) {
        fail(listener, REQUEST_POST_MESSAGE, NOT_CONNECTED);
    }

    public void requestPostPhoto(File photo, String message, OnPostingCompleteListener listener) {
        fail(listener, REQUEST_POST_PHOTO, NOT_CONNECTED);
    }

    public void requestCheckIsFriend(String userID, OnCheckIsFriendCompleteListener listener) {
        fail(listener, REQUEST_CHECK_IS_FRIEND, NOT_CONNECTED);
    }

    public void requestAddFriend(String userID, OnRequestAddFriendCompleteListener listener) {
        fail(listener, REQUEST_ADD_FRIEND, NOT_CONNECTED);
    }

    public void requestRemoveFriend(String userID, OnRequestRemoveFriendCompleteListener listener) {
        fail(listener, REQUEST_REMOVE_FRIEND, NOT_CONNECTED);
    }

    public void cancelLoginRequest() {
    }

    public void cancelGetCurrentPersonRequest() {
    }

    public void cancelPostMessageRequest() {
    }

    public void cancelPostPhotoRequest() {
    }

    public void cancelCheckIsFriendRequest() {
    }

    public void cancelAddFriendRequest() {
    }

    public void cancelRemoveFriendRequest() {
    }

    private void fail(SocialNetworkListener listener, String requestID, String errorMessage) {
        if (listener != null) {
            listener.onError(id, requestID, errorMessage, null);
        }
    }
}
