/*
 * Base for delegates of a mixed List<Object> RecyclerView list, where the delegate is chosen by
 * the item's runtime class. Binding casts the entry, passes it through bindWithPayloads to the
 * subclass's bindItem, and then attaches the optional click listener.
 */
package com.brivivel.android.app.adapters.delegates;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import rx.functions.Action1;

public abstract class BaseGuideDelegate<Item, ItemViewHolder extends RecyclerView.ViewHolder> extends AdapterDelegate<List<Object>> {

    public final Class<Item> itemClass;

    public Action1<Item> clickListener;

    public BaseGuideDelegate(Class<Item> itemClass) {
        this.itemClass = itemClass;
    }

    /**
     * Returns this for chaining; the return type is the raw base class.
     */
    public BaseGuideDelegate setClickListener(Action1<Item> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public abstract void bindItem(ItemViewHolder viewHolder, Item item, int position);

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        // Also matches subclasses of itemClass.
        return itemClass.isInstance(items.get(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        Item item = (Item) items.get(position);
        bindWithPayloads((ItemViewHolder) holder, item, position, payloads);
        // Installed after binding, so it replaces any itemView click listener that bindItem set.
        if (clickListener != null) {
            holder.itemView.setOnClickListener((v) -> clickListener.call(item));
        }
    }

    /**
     * By default payloads are ignored; BaseFollowableDelegate overrides this method.
     */
    public void bindWithPayloads(ItemViewHolder viewHolder, Item item, int position, List<Object> payloads) {
        bindItem(viewHolder, item, position);
    }
}
