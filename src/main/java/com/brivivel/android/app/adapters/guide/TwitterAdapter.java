/*
 * Shows twitter4j statuses in an ArrayAdapter. Each row is inflated once and then reused, and each
 * author's picture is loaded with Picasso.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import twitter4j.Status;

/**
 * Tweets: the author's picture, name and handle, the text and its age.
 */
public class TwitterAdapter extends ArrayAdapter<Status> {

    public TwitterAdapter(Context context, List<Status> statuses) {
        super(context, R.layout.adapter_item_tweet, statuses);
    }

    /**
     * A null list empties the adapter.
     */
    public void swap(List<Status> statuses) {
        // Auto-notify is turned off so that clear and addAll don't each refresh the list; the
        // single notifyDataSetChanged below refreshes once and, as ArrayAdapter does, turns
        // auto-notify back on.
        setNotifyOnChange(false);
        clear();
        if (statuses != null) {
            addAll(statuses);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; every view in it is set again below, so no old tweet
        // shows through.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_tweet, parent, false);
        // A tweet with no creation date gets an empty age instead of a relative span such as "5
        // minutes ago".
        Status status = getItem(position);
        ((TextView) view.findViewById(R.id.username)).setText(status.getUser().getName());
        ((TextView) view.findViewById(R.id.screen_name)).setText("@" + status.getUser().getScreenName());
        ((TextView) view.findViewById(R.id.tweet_text)).setText(status.getText());
        ((TextView) view.findViewById(R.id.time)).setText(status.getCreatedAt() == null ? ""
                : DateUtils.getRelativeTimeSpanString(status.getCreatedAt().getTime()));
        // The placeholder avatar shows while the picture loads; Picasso ties the request to the
        // icon view, so a reused row drops its old request.
        Picasso.with(getContext()).load(status.getUser().getProfileImageURL())
                .placeholder(R.drawable.placeholder_avatar)
                .into((ImageView) view.findViewById(R.id.icon));
        return view;
    }
}
