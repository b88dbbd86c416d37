/*
 * Backs an AdapterView with an unmodifiable snapshot taken by swap. getView reuses a recycled row
 * when one is passed in, otherwise asks the subclass to create one, and then has the subclass bind
 * it to the item at that position.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List adapter over an unmodifiable copy of its items, whose rows are custom views created and
 * bound by the subclass.
 */
public abstract class ImmutableListCustomViewAdapter<T, V extends View> extends BaseAdapter {

    public final Context context;
    public List<T> items = Collections.emptyList();

    public ImmutableListCustomViewAdapter(Context context) {
        this.context = context;
    }

    public void swap(List<T> newItems) {
        // Copying before wrapping means the caller can keep changing its own list without
        // affecting the rows.
        items = Collections.unmodifiableList(new ArrayList<>(newItems));
        notifyDataSetChanged();
    }

    public abstract V createView(Context context, ViewGroup parent);

    public abstract void bindView(V view, T item, int position);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item across swap.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        // The unchecked cast relies on every recycled row having come from createView, which holds
        // while this adapter has a single row type.
        V view = convertView != null ? (V) convertView : createView(context, parent);
        bindView(view, getItem(position), position);
        return view;
    }
}
