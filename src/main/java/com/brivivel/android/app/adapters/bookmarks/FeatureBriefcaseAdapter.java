/*
 * Lists favorite feature groups with their counts and highlights the one whose featureId equals
 * selectedFeatureId. The selection is stored as an id, so it survives setItemGroups. Tapping a row
 * selects it, redraws all rows and passes the group to bookmarksClickListener, and
 * getSelectedFeatureGroup looks the id up among the current groups.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

/**
 * The favorites feature selector: one row a feature group with its count; the selected group is
 * kept across updates of the groups (the first one, "all", when it is gone).
 */
public class FeatureBriefcaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public List<FeatureBriefcaseGroup> itemGroups = Collections.emptyList();
    /**
     * Starts on the all group until another is selected.
     */
    public String selectedFeatureId = FeatureBriefcaseGroup.ALL;
    public Action1<FeatureBriefcaseGroup> bookmarksClickListener;

    public FeatureBriefcaseAdapter(Context context) {
        this.context = context;
    }

    public void setBookmarksClickListener(Action1<FeatureBriefcaseGroup> listener) {
        bookmarksClickListener = listener;
    }

    public void setItemGroups(List<FeatureBriefcaseGroup> itemGroups) {
        // The list is kept without copying.
        this.itemGroups = itemGroups;
        notifyDataSetChanged();
    }

    public void setSelectedFeature(String featureId) {
        selectedFeatureId = featureId;
        // All rows are redrawn because both the old and the new selected row change.
        notifyDataSetChanged();
    }

    public FeatureBriefcaseGroup getSelectedFeatureGroup() {
        for (FeatureBriefcaseGroup group : itemGroups) {
            if (group.featureId.equals(selectedFeatureId)) {
                return group;
            }
        }
        // When no group has the selected id, the first group is returned, or a new all group with
        // count 0 when there are no groups.
        return itemGroups.isEmpty() ? FeatureBriefcaseGroup.all(context, 0) : itemGroups.get(0);
    }

    @Override
    public int getItemCount() {
        return itemGroups.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_feature_briefcase, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeatureBriefcaseGroup group = itemGroups.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(group.featureName);
        ((TextView) holder.itemView.findViewById(R.id.count)).setText(String.valueOf(group.count));
        holder.itemView.setSelected(group.featureId.equals(selectedFeatureId));
        holder.itemView.setOnClickListener(v -> {
            // The selection is updated and the rows redrawn before the listener runs, so the
            // listener already sees the new selection.
            selectedFeatureId = group.featureId;
            notifyDataSetChanged();
            if (bookmarksClickListener != null) {
                bookmarksClickListener.call(group);
            }
        });
    }
}
