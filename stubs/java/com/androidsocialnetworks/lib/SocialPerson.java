// Stand-in for the Android Social Networks library's SocialPerson (ASNE, not served by any
// registry): the signed-in person of a social network and the tokens of that sign-in.
package com.androidsocialnetworks.lib;

public class SocialPerson {

    public String id;
    public String firstName;
    public String lastName;
    public String nickname;
    public String profileURL;
    public String token;
    public String tokenHost;
    public String refreshToken;
}
