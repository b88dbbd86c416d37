/*
 * Specializes CheckableFilterAdapter for tracks: a track's id is its filter key, the track with id
 * "id_all" is the all entry, and each row shows the track name with a dot of the track's color
 * before it. The base class binds the checked state and click handling first, then this class sets
 * the text and the dot.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.CheckableFilterAdapter;
import com.brivivel.android.app.adapters.base.FilterViewHolder;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.ColorUtils;

import java.util.Set;

/**
 * The checkable track filters, each track marked with a dot of its color.
 */
public class TracksAdapter extends CheckableFilterAdapter<Track, FilterViewHolder> {

    public TracksAdapter(Context context, Set<String> checkedIds) {
        super(context, checkedIds);
    }

    @Override
    public String getFilterKey(Track item) {
        return item.id();
    }

    @Override
    public boolean isAllGroup(Track item) {
        return "id_all".equals(item.id());
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Track track = getItem(position);
        holder.setText(track.name());
        // Stays null for a track with an empty color, which also clears a dot left on a recycled
        // row.
        GradientDrawable dot = null;
        if (!TextUtils.isEmpty(track.color())) {
            int size = context.getResources().getDimensionPixelSize(R.dimen.track_dot_size);
            dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(ColorUtils.parseColor(track.color()));
            // setCompoundDrawablesRelative uses the drawable's own bounds, so a GradientDrawable
            // with no intrinsic size needs them set here to show at all.
            dot.setBounds(0, 0, size, size);
        }
        holder.textView.setCompoundDrawablesRelative(dot, null, null, null);
        // Padding equals the dot size when a dot is shown and 0 otherwise, so text without a dot
        // is not indented.
        holder.textView.setCompoundDrawablePadding(dot == null ? 0 : context.getResources().getDimensionPixelSize(R.dimen.track_dot_size));
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        FilterViewHolder holder = new FilterViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adapter_item_filter, parent, false));
        int padding = context.getResources().getDimensionPixelSize(R.dimen.normal_margin);
        // Each row gets normal_margin padding on all four sides.
        holder.itemView.setPadding(padding, padding, padding, padding);
        return holder;
    }
}
