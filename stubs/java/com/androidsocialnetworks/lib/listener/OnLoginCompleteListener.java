// Stand-in for the Android Social Networks library's OnLoginCompleteListener (ASNE, not served by
// any registry): the result of login.
package com.androidsocialnetworks.lib.listener;

import com.androidsocialnetworks.lib.listener.base.SocialNetworkListener;

public interface OnLoginCompleteListener extends SocialNetworkListener {

    void onLoginSuccess(int socialNetworkID);
}
