package com.brivivel.android.app.model.briefcase;

/**
 * Records that the user hid an advertisement; its id is the ad's id.
 */
public class AdsHideBriefcase extends Briefcase {

    public String id;
    public long timestamp;

    AdsHideBriefcase() {
    }

    /**
     * The ad id is the record id, so hiding the same ad again gives the same id and the newer
     * timestamp wins.
     */
    public static AdsHideBriefcase create(String adId) {
        AdsHideBriefcase briefcase = new AdsHideBriefcase();
        briefcase.id = adId;
        briefcase.timestamp = System.currentTimeMillis();
        return briefcase;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public long timestamp() {
        return timestamp;
    }
}
