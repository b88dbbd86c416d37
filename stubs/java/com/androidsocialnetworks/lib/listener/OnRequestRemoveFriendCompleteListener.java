// Stand-in for the Android Social Networks library's OnRequestRemoveFriendCompleteListener (ASNE,
// not served by any registry): the result of removing a friend.
package com.androidsocialnetworks.lib.listener;

import com.androidsocialnetworks.lib.listener.base.SocialNetworkListener;

public interface OnRequestRemoveFriendCompleteListener extends SocialNetworkListener {

    void onRequestRemoveFriendComplete(int socialNetworkID, String userID);
}
