/*
 * Keeps one list of rows in which each section title string is followed by its items, plus two
 * parallel lists: the titles and the row index of each title. Both setItems overloads rebuild all
 * three together, and the section lookups and the sticky header read them. The plain-list overload
 * leaves no sections, so the lookups return -1 and the bubble title is empty.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SectionHeaderDelegate;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide items in one plain list or in sections under a letter header, with a sticky header and
 * the fast scroller's section titles; a subclass adds the delegate of its items.
 */
public abstract class SectionedItemsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderSectionIndexer {

    public final AdapterDelegatesManager<List<Object>> delegatesManager = new AdapterDelegatesManager<>();
    public List<Object> items = new ArrayList<>();
    /**
     * setItems keeps sections and sectionPositions the same length, with positions in rising
     * order: sections.get(i) is the title shown at row sectionPositions.get(i).
     */
    public List<String> sections = new ArrayList<>();
    public List<Integer> sectionPositions = new ArrayList<>();

    public SectionedItemsAdapter(Context context) {
        delegatesManager.addDelegate(SectionHeaderDelegate.create(context, R.layout.adapter_item_section_header));
    }

    public void setItems(List<T> list) {
        items = new ArrayList<>(list);
        sections.clear();
        sectionPositions.clear();
        notifyDataSetChanged();
    }

    public void setItems(DataUtils.SortedData<String, T> sortedData) {
        items = new ArrayList<>();
        sections.clear();
        sectionPositions.clear();
        for (String group : sortedData.groups) {
            sections.add(group);
            // The header's row index is taken before the header is added. E.g. group A with 2
            // items and group B with 1 give items A, a1, a2, B, b1 and sectionPositions 0 and 3.
            sectionPositions.add(items.size());
            items.add(group);
            // Each group must have a list in data; addAll fails on a missing one.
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
        // A section out of range gives -1 instead of throwing.
        return section >= 0 && section < sectionPositions.size() ? sectionPositions.get(section) : -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = -1;
        // Scans the positions in order and stops at the first one past the row, so the result is
        // the last header at or before it. With positions 0 and 3, row 2 gives 0 and rows 3 and 4
        // give 1.
        for (int i = 0; i < sectionPositions.size() && sectionPositions.get(i) <= position; i++) {
            section = i;
        }
        return section;
    }

    @Override
    public void updateHeaderView(StickyHeaderLayout stickyHeaderLayout, int sectionIndex) {
        TextView textView = (TextView) stickyHeaderLayout.findViewById(R.id.header_text_view);
        // sectionIndex must be a valid section; with an empty sections list or an index of -1, get
        // throws.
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
