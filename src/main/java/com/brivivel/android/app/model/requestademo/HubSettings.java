package com.brivivel.android.app.model.requestademo;

import java.util.Map;

/**
 * Settings of the hub (the app) as the server's appSettings method returns them: what the login,
 * access code, profiles and ratings screens show.
 */
public class HubSettings {

    /**
     * Plain public fields. A setting absent from the response stays false, and featuresLabels
     * stays null.
     */
    public boolean forceLogin;
    public boolean accessCode;
    public String accessCodeHelpMsg;
    public String accessCodeHelpEmail;

    public boolean showLeaderboard;
    public boolean leadsEnabled;
    public boolean showPrecreatedProfiles;

    public boolean allowStars;
    public boolean allowReview;
    public boolean allowAnonymous;
    public boolean showAverage;

    public boolean facebookLogin;
    public boolean twitterLogin;
    public boolean linkedinLogin;
    public boolean facebookConnections;
    public boolean twitterConnections;
    public boolean linkedinConnections;

    public boolean hideProfileBio;
    public boolean hideProfileCompany;
    public boolean hideProfileEmail;
    public boolean hideProfileLocation;
    public boolean hideProfilePhone;
    public boolean hideProfilePosition;
    public boolean hideProfileWebsite;

    /**
     * Custom titles of features by feature type, e.g. "timeline".
     */
    public Map<String, Object> featuresLabels;

    /**
     * Whether the items of the feature can be rated with stars.
     */
    public boolean allowStars(String featureId, String featureType) {
        // featureId and featureType are not used. Every feature gets the single hub-wide flag.
        return allowStars;
    }

    /**
     * Whether the items of the feature can be reviewed with a text.
     */
    public boolean allowReview(String featureId, String featureType) {
        // Same as allowStars: the result is the hub-wide flag for any feature.
        return allowReview;
    }

    /**
     * Ignores both arguments and returns the hub-wide allowAnonymous flag.
     */
    public boolean allowAnonymous(String featureId, String featureType) {
        return allowAnonymous;
    }

    /**
     * Ignores both arguments and returns the hub-wide showAverage flag.
     */
    public boolean showAverage(String featureId, String featureType) {
        return showAverage;
    }
}
