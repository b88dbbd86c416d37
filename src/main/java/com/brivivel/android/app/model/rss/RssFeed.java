/*
 * Holds a news feed as a list of entries, each a Jackson-mapped object with public fields and
 * matching accessors. withImageURL copies an entry with a different image.
 */
package com.brivivel.android.app.model.rss;

import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;
import java.util.List;

/**
 * A news feed and its entries.
 */
public class RssFeed {

    /**
     * entries() returns this list itself, not a copy.
     */
    public List<RssEntry> entries;

    public List<RssEntry> entries() {
        return entries;
    }

    /**
     * An entry of the feed: the content is HTML, the snippet its plain text start.
     */
    public static class RssEntry {

        public String title;

        public String link;

        public String content;

        public String contentSnippet;

        /**
         * Read and written through JsonUtils' full-date deserializer and serializer instead of
         * Jackson's default date handling.
         */
        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        @JsonSerialize(using = JsonUtils.FullDateSerializer.class)
        public Date publishedDate;

        public String imageURL;

        public String title() {
            return title;
        }

        public String link() {
            return link;
        }

        public String content() {
            return content;
        }

        public String contentSnippet() {
            return contentSnippet;
        }

        public Date publishedDate() {
            return publishedDate;
        }

        public String imageURL() {
            return imageURL;
        }

        /**
         * A copy of this entry with the given image.
         */
        public RssEntry withImageURL(String imageURL) {
            // Builds a new entry and leaves this one unchanged; the other five fields are copied
            // by reference, so the copy shares this entry's Date object.
            RssEntry entry = new RssEntry();
            entry.title = title;
            entry.link = link;
            entry.content = content;
            entry.contentSnippet = contentSnippet;
            entry.publishedDate = publishedDate;
            entry.imageURL = imageURL;
            return entry;
        }
    }
}
