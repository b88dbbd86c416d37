/*
 * Shows places through two delegates, one for header strings and one for places, over a single
 * list of objects. For each position, the delegates manager picks which delegate handles the row.
 * Either setter replaces the list whole and refreshes the view in full. Row taps go from the place
 * delegate to a listener field that is read at tap time.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SectionHeaderDelegate;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Places with a bookmark star, either in one plain list or in sections under their group header.
 */
public class PlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(Place item);
    }

    /**
     * The manager asks its delegates which one handles the item at a position; header strings and
     * places sit side by side in items and are told apart that way.
     */
    public final AdapterDelegatesManager<List<Object>> delegatesManager = new AdapterDelegatesManager<>();
    public final PlaceDelegate placeDelegate;
    public List<Object> items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    @SuppressWarnings("unchecked")
    public PlacesAdapter(Context context, FollowBookmarkController bookmarkController, boolean showBookmark) {
        placeDelegate = PlaceDelegate.create(context, bookmarkController, this, showBookmark);
        placeDelegate.setClickListener(place -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(place);
            }
        });
        delegatesManager.addDelegate(SectionHeaderDelegate.create(context, R.layout.adapter_item_section_header))
                .addDelegate(placeDelegate);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setItems(List<Place> places) {
        // Copies the list, so later changes to the caller's list don't reach the adapter; this
        // form shows no headers at all.
        items = new ArrayList<>(places);
        notifyDataSetChanged();
    }

    /**
     * Each group is shown as its header (the group key) followed by its places; a place without a
     * group gets an empty header.
     */
    public void setPlacesGroups(List<Pair<String, List<Place>>> groups) {
        items = new ArrayList<>();
        for (Pair<String, List<Place>> group : groups) {
            // A null key becomes an empty header string rather than a null entry. E.g. groups
            // ("Hall A", [p1, p2]) and (null, [p3]) give items "Hall A", p1, p2, "", p3.
            items.add(group.first == null ? "" : group.first);
            items.addAll(group.second);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Binds that carry payloads go through the same manager, so a delegate can update part of
        // a row.
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }
}
