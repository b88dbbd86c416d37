// Stand-in for the Android Social Networks library's SocialNetworkException (ASNE, not served by any
// registry): a request that a social network refuses.
package com.androidsocialnetworks.lib;

public class SocialNetworkException extends RuntimeException {

    public SocialNetworkException(String message) {
        super(message);
    }
}
