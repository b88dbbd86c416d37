/*
 * Supplies a checkable list of group filters, built on CheckableFilterAdapter with a set of
 * checked ids. Groups are keyed by their id, and the group whose id is "id_all" is reported as the
 * all group. Rows of item type 1 use the plain filter layout with small padding on every side, and
 * every other type uses the group layout with a pin icon.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.CheckableFilterAdapter;
import com.brivivel.android.app.adapters.base.FilterViewHolder;
import com.brivivel.android.app.model.features.items.Group;

import java.util.Set;

public class MapGroupsAdapter extends CheckableFilterAdapter<Group, FilterViewHolder> {

    static class GroupPinViewHolder extends FilterViewHolder {

        public ImageView groupPin;

        public GroupPinViewHolder(View itemView) {
            super(itemView);
        }
    }

    public MapGroupsAdapter(Context context, Set<String> checkedIds) {
        super(context, checkedIds);
    }

    @Override
    public String getFilterKey(Group item) {
        return item.id();
    }

    @Override
    public boolean isAllGroup(Group item) {
        return "id_all".equals(item.id());
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Group group = getItem(position);
        holder.setText(group.name());
        if (holder instanceof GroupPinViewHolder) {
            // The pin drawable is looked up from the group's icon resource id, so iconId must name
            // an existing drawable.
            Drawable drawable = context.getResources().getDrawable(group.iconId());
            ((GroupPinViewHolder) holder).groupPin.setImageDrawable(drawable);
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // Any item type other than 1 gets the group pin layout.
        if (itemType != 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_group, parent, false);
            return new GroupPinViewHolder(view);
        } else {
            int padding = context.getResources().getDimensionPixelSize(R.dimen.margin_small);
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_filter, parent, false);
            // The same small margin is set on all four sides, replacing the layout's own padding.
            view.setPadding(padding, padding, padding, padding);
            return new FilterViewHolder(view);
        }
    }
}
