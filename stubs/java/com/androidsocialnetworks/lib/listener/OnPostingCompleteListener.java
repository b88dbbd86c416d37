// Stand-in for the Android Social Networks library's OnPostingCompleteListener (ASNE, not served by
// any registry): the result of posting a message or a photo.
package com.androidsocialnetworks.lib.listener;

import com.androidsocialnetworks.lib.listener.base.SocialNetworkListener;

public interface OnPostingCompleteListener extends SocialNetworkListener {

    void onPostSuccessfully(int socialNetworkID);
}
