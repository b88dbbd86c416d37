/*
 * Params for a news entry screen: the news feature's title plus each field of one RSS entry, each
 * stored under its own bundle key rather than as one object.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

import com.brivivel.android.app.model.rss.RssFeed;

import java.util.Date;

public class NewsFeedParams extends BundleParams {

    public NewsFeedParams(Bundle bundle) {
        super(bundle);
    }

    public static NewsFeedParams create(String title, RssFeed.RssEntry feed) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // The entry's own title goes under "entryTitle" so it does not clash with the feature
        // title under "title".
        bundle.putString("entryTitle", feed.title);
        bundle.putString("link", feed.link);
        bundle.putString("content", feed.content);
        bundle.putString("contentSnippet", feed.contentSnippet);
        // The date is stored as a Serializable; a null date is allowed and reads back as null.
        bundle.putSerializable("publishedDate", feed.publishedDate);
        bundle.putString("imageURL", feed.imageURL);
        return new NewsFeedParams(bundle);
    }

    /**
     * Title of the news feature.
     */
    public String title() {
        return bundle.getString("title");
    }

    public RssFeed.RssEntry feed() {
        // Builds a new entry from the stored fields on every call, so changes to a returned entry
        // are not kept.
        RssFeed.RssEntry entry = new RssFeed.RssEntry();
        entry.title = bundle.getString("entryTitle");
        entry.link = bundle.getString("link");
        entry.content = bundle.getString("content");
        entry.contentSnippet = bundle.getString("contentSnippet");
        entry.publishedDate = (Date) bundle.getSerializable("publishedDate");
        entry.imageURL = bundle.getString("imageURL");
        return entry;
    }
}
