// Stand-in for the Android Social Networks library's SocialNetworkManager (ASNE, not served by any
// registry): holds the Facebook, LinkedIn and Twitter sign-ins. Of the keys in the arguments only
// Twitter's consumer key and secret are read (for its twitter4j); the manager is ready as soon as
// it is made.
package com.androidsocialnetworks.lib;

import android.content.Context;
import android.os.Bundle;

import com.androidsocialnetworks.lib.impl.LinkedInSocialNetwork;
import com.androidsocialnetworks.lib.impl.TwitterSocialNetwork;

public class SocialNetworkManager {

    private static final int FACEBOOK_ID = 4;

    public interface OnInitializationCompleteListener {
        void onSocialNetworkManagerInitialized();
    }

    private final SocialNetwork facebookSocialNetwork = new SocialNetwork(FACEBOOK_ID);
    private final LinkedInSocialNetwork linkedInSocialNetwork = new LinkedInSocialNetwork();
    private final TwitterSocialNetwork twitterSocialNetwork;

    /**
     * @param listener may be null; otherwise it is called before the constructor returns
     */
    public SocialNetworkManager(Context context, Bundle args, OnInitializationCompleteListener listener) {
        Bundle keys = args == null ? Bundle.EMPTY : args;
        twitterSocialNetwork = new TwitterSocialNetwork(context,
                keys.getString("SocialNetworkManager.PARAM_TWITTER_KEY", ""),
                keys.getString("SocialNetworkManager.PARAM_TWITTER_SECRET", ""));
        if (listener != null) {
            listener.onSocialNetworkManagerInitialized();
        }
    }

    public SocialNetwork getFacebookSocialNetwork() {
        return facebookSocialNetwork;
    }

    public LinkedInSocialNetwork getLinkedInSocialNetwork() {
        return linkedInSocialNetwork;
    }

    public TwitterSocialNetwork getTwitterSocialNetwork() {
        return twitterSocialNetwork;
    }

    /**
     * Keeps the state of pending sign-ins; the stand-in has none.
     */
    public void onSaveInstanceState(Bundle outState) {
    }
}
