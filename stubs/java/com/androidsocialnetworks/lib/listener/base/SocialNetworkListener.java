// Stand-in for the Android Social Networks library's SocialNetworkListener (ASNE, not served by any
// registry): the failure callback that every request listener has.
package com.androidsocialnetworks.lib.listener.base;

public interface SocialNetworkListener {

    /**
     * @param requestID names the request that failed
     */
    void onError(int socialNetworkID, String requestID, String errorMessage, Object data);
}
