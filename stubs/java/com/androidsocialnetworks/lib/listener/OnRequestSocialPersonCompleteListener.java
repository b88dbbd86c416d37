// Stand-in for the Android Social Networks library's OnRequestSocialPersonCompleteListener (ASNE,
// not served by any registry): the result of the request for the signed-in person.
package com.androidsocialnetworks.lib.listener;

import com.androidsocialnetworks.lib.SocialPerson;
import com.androidsocialnetworks.lib.listener.base.SocialNetworkListener;

public interface OnRequestSocialPersonCompleteListener extends SocialNetworkListener {

    void onRequestSocialPersonSuccess(int socialNetworkID, SocialPerson socialPerson);
}
