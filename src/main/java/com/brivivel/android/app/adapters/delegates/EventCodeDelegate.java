/*
 * Adds a single fixed row, inflated from adapter_item_event_code, for any list entry that is an
 * EventCodeItem. The row carries no data, and binding only attaches the Action0 click listener.
 * The listener can be changed at any time and takes effect on the next bind.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import rx.functions.Action0;

public class EventCodeDelegate extends AdapterDelegate {

    public Action0 clickListener;

    /**
     * The raw items parameter is treated as a List<Object>.
     */
    @Override
    public boolean isForViewType(Object items, int position) {
        return isEventCode((List<Object>) items, position);
    }

    public void attachClickListener(RecyclerView.ViewHolder holder) {
        // A null listener clears any listener left from an earlier bind of a recycled view.
        if (clickListener == null) {
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener((v) -> clickListener.call());
        }
    }

    public void setClickListener(Action0 listener) {
        clickListener = listener;
    }

    @Override
    public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        attachClickListener(holder);
    }

    public boolean isEventCode(List<Object> items, int position) {
        return items.get(position) instanceof EventCodeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new EventCodeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_event_code, parent, false));
    }

    static class EventCodeViewHolder extends RecyclerView.ViewHolder {
        public EventCodeViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Empty marker type placed in the list where the event code row should appear.
     */
    public static class EventCodeItem {
    }
}
