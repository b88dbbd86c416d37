package com.brivivel.android.app.model.ads;

/**
 * What an advertisement points to.
 */
public interface AdsTarget {

    /**
     * Type name of the target, such as sponsor, speaker or exhibitor.
     */
    String getType();

    String getTitle();

    String getSubtitle();

    String getSubsubtitle();

    String getIconUrl();
}
