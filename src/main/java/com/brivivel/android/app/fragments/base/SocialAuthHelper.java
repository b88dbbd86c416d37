package com.brivivel.android.app.fragments.base;

import android.content.Intent;

import com.androidsocialnetworks.lib.SocialNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * The social networks the user signs in with: they are logged out on logout and get the results
 * of the activities their sign-in opens.
 */
public class SocialAuthHelper {

    /**
     * Shared by the whole process. Every network in the list gets every result passed to
     * onActivityResult.
     */
    public static final List<SocialNetwork> socialNetworks = new ArrayList<>();

    public static List<SocialNetwork> getSocialNetworks() {
        return socialNetworks;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each network gets each result, whatever its request code.
        for (SocialNetwork socialNetwork : socialNetworks) {
            socialNetwork.onActivityResult(requestCode, resultCode, data);
        }
    }
}
