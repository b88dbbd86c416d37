package com.brivivel.android.app.model.rss;

/**
 * The server's answer to a news feed request: the feed it read.
 */
public class RssFeedResponse {

    /**
     * This is null when the answer has no "feed" property, because Jackson then leaves the field
     * unset.
     */
    public RssFeed feed;

    public RssFeed feed() {
        return feed;
    }
}
