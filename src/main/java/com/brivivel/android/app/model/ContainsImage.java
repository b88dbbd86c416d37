package com.brivivel.android.app.model;

/**
 * Anything that is shown as one image.
 */
public interface ContainsImage {
    /**
     * URL of the one image shown for this object.
     */
    String getImageUrl();
}
