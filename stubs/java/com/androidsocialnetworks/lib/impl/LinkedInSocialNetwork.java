// Stand-in for the Android Social Networks library's LinkedInSocialNetwork (ASNE, not served by any
// registry): the LinkedIn sign-in, no more than the SocialNetwork stand-in.
package com.androidsocialnetworks.lib.impl;

import com.androidsocialnetworks.lib.SocialNetwork;

public class LinkedInSocialNetwork extends SocialNetwork {

    public static final int ID = 2;

    public LinkedInSocialNetwork() {
        super(ID);
    }
}
