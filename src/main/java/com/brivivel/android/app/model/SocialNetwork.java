package com.brivivel.android.app.model;

/**
 * Social networks a profile can link; the constant names are the keys of the profile's social map.
 */
public enum SocialNetwork {
    /**
     * Names are lowercase map keys; renaming a constant breaks the lookup.
     */
    facebook,
    twitter,
    linkedin
}
