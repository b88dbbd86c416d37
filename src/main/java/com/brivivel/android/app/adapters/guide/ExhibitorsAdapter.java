package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SectionHeaderDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Exhibitors with a bookmark star, either in one plain list or in sections under a letter header.
 */
public class ExhibitorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderSectionIndexer {

    public interface OnItemClickListener {
        void onClick(Exhibitor item);
    }

    public final AdapterDelegatesManager<List<Object>> delegatesManager = new AdapterDelegatesManager<>();
    public final ExhibitorDelegate exhibitorDelegate;
    public List<Object> items = new ArrayList<>();
    public List<String> sections = new ArrayList<>();
    public List<Integer> sectionPositions = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    @SuppressWarnings("unchecked")
    public ExhibitorsAdapter(Context context, FollowBookmarkController bookmarkController, boolean showBookmark) {
        exhibitorDelegate = ExhibitorDelegate.create(context, bookmarkController, this, showBookmark);
        exhibitorDelegate.setClickListener(exhibitor -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(exhibitor);
            }
        });
        delegatesManager.addDelegate(SectionHeaderDelegate.create(context, R.layout.adapter_item_section_header))
                .addDelegate(exhibitorDelegate);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setItems(List<Exhibitor> exhibitors) {
        items = new ArrayList<>(exhibitors);
        sections.clear();
        sectionPositions.clear();
        notifyDataSetChanged();
    }

    public void setItems(DataUtils.SortedData<String, Exhibitor> sortedData) {
        items = new ArrayList<>();
        sections.clear();
        sectionPositions.clear();
        for (String group : sortedData.groups) {
            sections.add(group);
            sectionPositions.add(items.size());
            items.add(group);
            items.addAll(sortedData.data.get(group));
        }
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return items;
    }

    public int getSectionHeaderLayout() {
        return R.layout.adapter_item_section_header;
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
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    public Object[] getSections() {
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int section) {
        return section >= 0 && section < sectionPositions.size() ? sectionPositions.get(section) : -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = -1;
        for (int i = 0; i < sectionPositions.size() && sectionPositions.get(i) <= position; i++) {
            section = i;
        }
        return section;
    }

    @Override
    public void updateHeaderView(StickyHeaderLayout stickyHeaderLayout, int sectionIndex) {
        TextView textView = (TextView) stickyHeaderLayout.findViewById(R.id.header_text_view);
        textView.setText(sections.get(sectionIndex));
    }

    /**
     * The fast scroller's bubble shows the section of the row.
     */
    public String getSectionTitle(int position) {
        int section = getSectionForPosition(position);
        return section < 0 ? "" : sections.get(section);
    }
}
