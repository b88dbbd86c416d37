// Stand-in for the Android Social Networks library's OnCheckIsFriendCompleteListener (ASNE, not
// served by any registry): the result of the check whether a user is a friend.
package com.androidsocialnetworks.lib.listener;

import com.androidsocialnetworks.lib.listener.base.SocialNetworkListener;

public interface OnCheckIsFriendCompleteListener extends SocialNetworkListener {

    void onCheckIsFriendComplete(int socialNetworkID, String userID, boolean isFriend);
}
