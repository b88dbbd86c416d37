package com.brivivel.android.app.model.timeline;

/**
 * The content of a photo post: the image url and its title.
 */
public class TimeLinePhotoContentEntry extends AbstractTimeLineContentEntry {

    /**
     * This is null when the JSON has no "attrs". It holds the same keys as the photo attrs map of
     * TimelineDetails.
     */
    public Attrs attrs;

    public static class Attrs {

        public String title;

        public String url;
    }
}
