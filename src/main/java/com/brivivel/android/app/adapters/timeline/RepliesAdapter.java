/*
 * Feeds a list view with replies from the adapter's own copy of the data. The constructor and swap
 * copy the given replies into that list, and getView fills a row with owner name, text and
 * relative time, reusing convertView when one is passed. A long press reports the row's position
 * and reply to the listener and consumes the event.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimelineDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies of a post, each with its author and time; a long tap opens the reply's menu.
 */
public class RepliesAdapter extends BaseAdapter {

    public interface OnReplyMenuListener {
        void onReplyMenu(int position, TimelineDetails.Reply reply);
    }

    public final Context context;
    public final OnReplyMenuListener listener;
    public final List<TimelineDetails.Reply> replies = new ArrayList<>();

    public RepliesAdapter(Context context, List<TimelineDetails.Reply> replies, OnReplyMenuListener listener) {
        this.context = context;
        this.listener = listener;
        // The replies are copied, so later changes to the caller's list are not shown until swap
        // is called.
        this.replies.addAll(replies);
    }

    public void swap(List<TimelineDetails.Reply> newReplies) {
        replies.clear();
        replies.addAll(newReplies);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public TimelineDetails.Reply getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across swap.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row is refilled in full below: name, text, time and the long-press listener are
        // all set again, so nothing from its previous reply remains.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.adapter_item_reply, parent, false);
        // With no owner the name view is cleared; with no creation time the time view is cleared,
        // otherwise it shows a span relative to now, such as minutes ago.
        TimelineDetails.Reply reply = replies.get(position);
        ((TextView) view.findViewById(R.id.name)).setText(reply.owner == null ? null : reply.owner.get("name"));
        ((TextView) view.findViewById(R.id.text)).setText(reply.text);
        ((TextView) view.findViewById(R.id.time_text_view)).setText(reply.createdAt == null ? null
                : DateUtils.getRelativeTimeSpanString(reply.createdAt.getTime()));
        view.setOnLongClickListener(v -> {
            listener.onReplyMenu(position, reply);
            // Returning true consumes the long press, so no plain click follows it.
            return true;
        });
        return view;
    }
}
