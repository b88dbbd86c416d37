// Stand-in for the Android Social Networks library's TwitterSocialNetwork (ASNE, not served by any
// registry): the Twitter sign-in. There is no Twitter sign-in page to show, so requestLogin
// connects at once with this stand-in's access token, which it keeps in the app's preferences (as
// the library keeps the token it gets) until logout. Posting a message and the signed-in person
// are handed to the served twitter4j, at the REST base that -Dbrivivel.twitter.url names (as for
// the app's own twitter4j), off the main thread; the listener hears the result on the main thread.
// Other requests fail as in the SocialNetwork stand-in.
package com.androidsocialnetworks.lib.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialPerson;
import com.androidsocialnetworks.lib.listener.OnPostingCompleteListener;
import com.androidsocialnetworks.lib.listener.OnRequestSocialPersonCompleteListener;
import com.androidsocialnetworks.lib.listener.base.SocialNetworkListener;

import java.util.HashMap;
import java.util.Map;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.conf.ConfigurationBuilder;

public class TwitterSocialNetwork extends SocialNetwork {

    public static final int ID = 1;

    private static final String SHARED_PREFERENCES_NAME = "social_networks";
    private static final String SAVE_STATE_KEY_OAUTH_TOKEN = "TwitterSocialNetwork.SAVE_STATE_KEY_OAUTH_TOKEN";
    private static final String SAVE_STATE_KEY_OAUTH_SECRET = "TwitterSocialNetwork.SAVE_STATE_KEY_OAUTH_SECRET";
    private static final String ACCESS_TOKEN = "asne-stand-in-access-token";
    private static final String ACCESS_SECRET = "asne-stand-in-access-secret";
    private static final String NOT_CONNECTED = "Not connected";

    private interface TwitterCall {
        Runnable call(Twitter twitter) throws TwitterException;
    }

    private final SharedPreferences preferences;
    private final String consumerKey;
    private final String consumerSecret;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The listener of each running request by its id; a cancelled request is removed. */
    private final Map<String, SocialNetworkListener> running = new HashMap<>();

    public TwitterSocialNetwork(Context context, String consumerKey, String consumerSecret) {
        super(ID);
        preferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    @Override
    public boolean isConnected() {
        return preferences.getString(SAVE_STATE_KEY_OAUTH_TOKEN, null) != null;
    }

    @Override
    public void requestLogin() {
        preferences.edit()
                .putString(SAVE_STATE_KEY_OAUTH_TOKEN, ACCESS_TOKEN)
                .putString(SAVE_STATE_KEY_OAUTH_SECRET, ACCESS_SECRET)
                .apply();
        if (onLoginCompleteListener != null) {
            onLoginCompleteListener.onLoginSuccess(ID);
        }
    }

    @Override
    public void logout() {
        preferences.edit().remove(SAVE_STATE_KEY_OAUTH_TOKEN).remove(SAVE_STATE_KEY_OAUTH_SECRET).apply();
    }

    @Override
    public void requestCurrentPerson(OnRequestSocialPersonCompleteListener listener) {
        request(REQUEST_GET_CURRENT_PERSON, listener, twitter -> {
            User user = twitter.verifyCredentials();
            SocialPerson person = new SocialPerson();
            person.id = String.valueOf(user.getId());
            person.firstName = user.getName();
            person.nickname = user.getScreenName();
            person.profileURL = "https://twitter.com/" + user.getScreenName();
            person.token = preferences.getString(SAVE_STATE_KEY_OAUTH_TOKEN, null);
            return () -> listener.onRequestSocialPersonSuccess(ID, person);
        });
    }

    @Override
    public void requestPostMessage(String message, OnPostingCompleteListener listener) {
        request(REQUEST_POST_MESSAGE, listener, twitter -> {
            twitter.updateStatus(message);
            return () -> listener.onPostSuccessfully(ID);
        });
    }

    @Override
    public void cancelGetCurrentPersonRequest() {
        running.remove(REQUEST_GET_CURRENT_PERSON);
    }

    @Override
    public void cancelPostMessageRequest() {
        running.remove(REQUEST_POST_MESSAGE);
    }

    /**
     * Runs the call on its own thread with the signed-in token and reports its result, or the
     * failure, on the main thread, unless the request was cancelled by then.
     */
    private void request(String requestID, SocialNetworkListener listener, TwitterCall call) {
        if (!isConnected()) {
            fail(listener, requestID, NOT_CONNECTED);
            return;
        }
        running.put(requestID, listener);
        Twitter twitter = new TwitterFactory(new ConfigurationBuilder()
                .setOAuthConsumerKey(consumerKey)
                .setOAuthConsumerSecret(consumerSecret)
                .setOAuthAccessToken(preferences.getString(SAVE_STATE_KEY_OAUTH_TOKEN, null))
                .setOAuthAccessTokenSecret(preferences.getString(SAVE_STATE_KEY_OAUTH_SECRET, null))
                .setRestBaseURL(System.getProperty("brivivel.twitter.url", "https://api.twitter.com/1.1/"))
                .build())
                .getInstance();
        new Thread(() -> {
            Runnable result;
            try {
                result = call.call(twitter);
            } catch (TwitterException e) {
                result = () -> fail(listener, requestID, e.getMessage());
            }
            Runnable report = result;
            mainHandler.post(() -> {
                if (running.get(requestID) == listener) {
                    running.remove(requestID);
                    report.run();
                }
            });
        }).start();
    }
}
