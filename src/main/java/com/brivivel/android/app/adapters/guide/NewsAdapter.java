/*
 * Fills ListView rows from RSS entries. swap replaces the list and notifies the view. getView
 * reuses convertView when it can and fills in the HTML-rendered title, a plain-text snippet, a
 * relative publish time and an image. The image is loaded by Picasso, and the placeholder resource
 * stands in while it loads, when the load fails or when the entry has no image. Item ids are plain
 * positions, so they do not follow an entry across swaps.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.rss.RssFeed;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a news feed: the entry's image (or the feature's icon), title, snippet and age.
 */
public class NewsAdapter extends BaseAdapter {

    public final Context context;
    public final int placeholderResource;
    /**
     * Never null: the constructor starts it empty and swap puts in an empty list for null.
     */
    public List<RssFeed.RssEntry> items = new ArrayList<>();

    public NewsAdapter(Context context, int placeholderResource) {
        this.context = context;
        this.placeholderResource = placeholderResource;
    }

    public List<RssFeed.RssEntry> getItems() {
        return items;
    }

    /**
     * A null list empties the adapter.
     */
    public void swap(List<RssFeed.RssEntry> entries) {
        // The caller's list is kept as it is, without a copy, so later changes the caller makes
        // reach this adapter.
        items = entries == null ? new ArrayList<>() : entries;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RssFeed.RssEntry getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; after a swap the same id can name a different entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.adapter_item_news, parent, false);
        RssFeed.RssEntry entry = getItem(position);
        ((TextView) view.findViewById(R.id.title)).setText(Html.fromHtml(entry.title() == null ? "" : entry.title()));
        ((TextView) view.findViewById(R.id.description)).setText(
                entry.contentSnippet() == null ? "" : Html.fromHtml(entry.contentSnippet()).toString().trim());
        TextView time = (TextView) view.findViewById(R.id.time);
        // Relative to the current time, such as "5 minutes ago"; an entry with no date shows
        // nothing.
        time.setText(entry.publishedDate() == null ? ""
                : DateUtils.getRelativeTimeSpanString(entry.publishedDate().getTime()));
        ImageView image = (ImageView) view.findViewById(R.id.icon);
        if (entry.imageURL() == null) {
            // Cancels any load started for this recycled row, so an older image does not replace
            // the placeholder.
            Picasso.with(context).cancelRequest(image);
            image.setImageResource(placeholderResource);
        } else {
            Picasso.with(context).load(entry.imageURL()).placeholder(placeholderResource)
                    .error(placeholderResource).into(image);
        }
        return view;
    }
}
