// Stand-in for the Android Social Networks library's SocialNetwork (ASNE, not served by any
// registry): a sign-in service that reaches no real network. This class (Facebook, and LinkedIn
// through LinkedInSocialNetwork) is never connected: sign-in and every request end at once with
// onError on their listener, so there is never a request to cancel. TwitterSocialNetwork signs in
// at once, and posts and reads the signed-in person through the served twitter4j.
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

    public static final String REQUEST_LOGIN = "SocialNetwork.REQUEST_LOGIN";
    public static final String REQUEST_GET_CURRENT_PERSON = "SocialNetwork.REQUEST_GET_CURRENT_PERSON";
    public static final String REQUEST_POST_MESSAGE = "SocialNetwork.REQUEST_POST_MESSAGE";
    private static final String REQUEST_POST_PHOTO = "SocialNetwork.REQUEST_POST_PHOTO";
    private static final String REQUEST_CHECK_IS_FRIEND = "SocialNetwork.REQUEST_CHECK_IS_FRIEND";
    private static final String REQUEST_ADD_FRIEND = "SocialNetwork.REQUEST_ADD_FRIEND";
    private static final String REQUEST_REMOVE_FRIEND = "SocialNetwork.REQUEST_REMOVE_FRIEND";

    private static final String LOGIN_NOT_AVAILABLE = "Sign-in is not available";
    private static final String NOT_AVAILABLE = "Not available";

    private final int id;
    protected OnLoginCompleteListener onLoginCompleteListener;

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
        fail(listener, REQUEST_GET_CURRENT_PERSON, NOT_AVAILABLE);
    }

    public void requestPostMessage(String message, OnPostingCompleteListener listener) {
        fail(listener, REQUEST_POST_MESSAGE, NOT_AVAILABLE);
    }

    /**
     * Sends a message to one user rather than posting it.
     */
    public void requestSendMessage(String userID, String message, OnPostingCompleteListener listener) {
        fail(listener, REQUEST_POST_MESSAGE, NOT_AVAILABLE);
    }

    public void requestPostPhoto(File photo, String message, OnPostingCompleteListener listener) {
        fail(listener, REQUEST_POST_PHOTO, NOT_AVAILABLE);
    }

    public void requestCheckIsFriend(String userID, OnCheckIsFriendCompleteListener listener) {
        fail(listener, REQUEST_CHECK_IS_FRIEND, NOT_AVAILABLE);
    }

    public void requestAddFriend(String userID, OnRequestAddFriendCompleteListener listener) {
        fail(listener, REQUEST_ADD_FRIEND, NOT_AVAILABLE);
    }

    public void requestRemoveFriend(String userID, OnRequestRemoveFriendCompleteListener listener) {
        fail(listener, REQUEST_REMOVE_FRIEND, NOT_AVAILABLE);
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

    protected void fail(SocialNetworkListener listener, String requestID, String errorMessage) {
        if (listener != null) {
            listener.onError(id, requestID, errorMessage, null);
        }
    }
}
