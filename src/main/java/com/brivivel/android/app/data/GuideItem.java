package com.brivivel.android.app.data;

import com.brivivel.android.app.model.ads.AdsTarget;

/**
 * An item of a guide feature (speaker, exhibitor, sponsor...): it can be followed, advertised and
 * opened from search, and knows the feature that lists it.
 */
public interface GuideItem extends Followable, AdsTarget {

    /**
     * Lets an item opened from search be shown within its listing feature.
     */
    String getFeatureId();
}
