/*
 * Base adapter for checkable filter rows: subclasses give each item's filter key and say which
 * item is the all entry. onBindViewHolder marks a row checked when checkedIds contains its key and
 * forwards row taps to onItemClickListener; the adapter itself never writes to checkedIds.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

/**
 * A list of filters, each checked while its key is in the shared checkedIds set; the "all" entry
 * has view type 1. A row click goes to the item click listener, which changes checkedIds.
 */
public abstract class CheckableFilterAdapter<T, VH extends FilterViewHolder> extends RecyclerView.Adapter<VH> {

    public final Context context;
    /**
     * Held by reference, so changes the owner makes to the set show at the next bind.
     */
    public final Set<String> checkedIds;
    public List<T> items = new ArrayList<>();
    public Action1<T> onItemClickListener;

    public CheckableFilterAdapter(Context context, Set<String> checkedIds) {
        this.context = context;
        this.checkedIds = checkedIds;
    }

    public abstract String getFilterKey(T item);

    public abstract boolean isAllGroup(T item);

    public void setOnItemClickListener(Action1<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Copies the list, so later changes to the caller's list do not change the rows.
     */
    public void swap(List<T> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAllGroup(getItem(position)) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The item is captured when the row is bound; swap redraws all rows, so a tap reports the
        // item currently shown.
        final T item = getItem(position);
        holder.setChecked(checkedIds.contains(getFilterKey(item)));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.call(item);
            }
        });
    }
}
