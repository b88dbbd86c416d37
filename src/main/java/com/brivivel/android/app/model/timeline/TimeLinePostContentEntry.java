package com.brivivel.android.app.model.timeline;

/**
 * The content of a text post.
 */
public class TimeLinePostContentEntry extends AbstractTimeLineContentEntry {

    public Attrs attrs;

    public static class Attrs {

        /**
         * Mentions among the entry's attachments mark ranges of this text.
         */
        public String text;
    }
}
