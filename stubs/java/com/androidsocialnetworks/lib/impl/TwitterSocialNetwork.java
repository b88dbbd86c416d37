// Stand-in for the Android Social Networks library's TwitterSocialNetwork (ASNE, not served by any
// registry): the Twitter sign-in, no more than the SocialNetwork stand-in.
package com.androidsocialnetworks.lib.impl;

import com.androidsocialnetworks.lib.SocialNetwork;

public class TwitterSocialNetwork extends SocialNetwork {

    public static final int ID = 1;

    public TwitterSocialNetwork() {
        super(ID);
    }
}
