// Stand-in for the Android Social Networks library's OnRequestAddFriendCompleteListener (ASNE, not
// served by any registry): the result of adding a friend.
package com.androidsocialnetworks.lib.listener;

import com.androidsocialnetworks.lib.listener.base.SocialNetworkListener;

public interface OnRequestAddFriendCompleteListener extends SocialNetworkListener {

    void onRequestAddFriendComplete(int socialNetworkID, String userID);
}
