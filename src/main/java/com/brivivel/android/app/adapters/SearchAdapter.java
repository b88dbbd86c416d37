/*
 * Shows search results as a flat list of section-title strings, each followed by its items, with
 * each row type drawn by a delegate in an AdapterDelegatesManager. The constructor registers a
 * section header delegate, a header delegate for session days and the item delegates; the item
 * delegates are also kept in itemDelegates so the click listener can be set on each. setItems
 * copies the results and records the position of every String, and those positions back the
 * StickyHeaderSectionIndexer methods that show the current section title in a StickyHeaderLayout.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AboutSectionDelegate;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SectionHeaderDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SessionsHeaderDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Search results: each feature's name as a section header, then its matching items (sessions
 * under their day).
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderSectionIndexer {

    public final AdapterDelegatesManager<List<Object>> delegatesManager = new AdapterDelegatesManager<>();
    /**
     * Holds only the item delegates, not the two header delegates, so setOnItemClickListener
     * reaches result rows only.
     */
    public final List<BaseGuideDelegate<?, ?>> itemDelegates = new ArrayList<>();
    /**
     * Kept in its own field so updateSettings can change what attendee rows show.
     */
    public final AttendeeDelegate attendeeDelegate;
    public List<Object> items = new ArrayList<>();
    /**
     * Ascending positions of the String entries in items; entry i is the position of section i.
     */
    public List<Integer> sectionPositions = new ArrayList<>();

    public SearchAdapter(Context context) {
        attendeeDelegate = AttendeeDelegate.create(context);
        itemDelegates.add(attendeeDelegate);
        itemDelegates.add(SessionDelegate.scheduleSession(context));
        itemDelegates.add(SpeakerDelegate.create(context));
        itemDelegates.add(SponsorDelegate.create(context));
        itemDelegates.add(ExhibitorDelegate.create(context));
        itemDelegates.add(AboutSectionDelegate.create(context));
        itemDelegates.add(PlaceDelegate.create(context));
        // Header delegates are added before item delegates; the session header shows a date as
        // month and day using TimeUtils.monthDayFormatter.
        delegatesManager.addDelegate(SectionHeaderDelegate.create(context, getSectionHeaderLayout()))
                .addDelegate(SessionsHeaderDelegate.create(context, R.layout.adapter_item_session_header,
                        date -> date.toLocalDate().format(TimeUtils.monthDayFormatter(context))));
        for (BaseGuideDelegate<?, ?> delegate : itemDelegates) {
            delegatesManager.addDelegate(delegate);
        }
    }

    /**
     * Raw types are used because the delegates have different item types; all of them get the same
     * listener typed for Object.
     */
    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(Action1<Object> listener) {
        for (BaseGuideDelegate delegate : itemDelegates) {
            delegate.setClickListener(listener);
        }
    }

    /**
     * Attendees show their company and position unless the hub hides them from profiles.
     */
    public void updateSettings(HubSettings settings) {
        // A null settings leaves the attendee delegate's current flags unchanged.
        if (settings != null) {
            attendeeDelegate.setShowCompany(!settings.hideProfileCompany);
            attendeeDelegate.setShowPosition(!settings.hideProfilePosition);
        }
    }

    public void setItems(List<Object> objects) {
        // The copy means later changes to the caller's list affect neither the rows nor
        // sectionPositions.
        items = new ArrayList<>(objects);
        sectionPositions.clear();
        // Example: ["Sessions", s1, s2, "Speakers", p1] gives sectionPositions [0, 3].
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof String) {
                sectionPositions.add(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Called from the constructor, so an override must not depend on the subclass's own fields,
     * which are not yet set at that point.
     */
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
    public Object[] getSections() {
        Object[] sections = new Object[sectionPositions.size()];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = items.get(sectionPositions.get(i));
        }
        return sections;
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns -1 for a section index outside the recorded sections.
        return section >= 0 && section < sectionPositions.size() ? sectionPositions.get(section) : -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = -1;
        // Walks to the last header at or before position. With sectionPositions [0, 3], position 2
        // gives 0 and position 4 gives 1; a position before the first header, or a list with no
        // headers, gives -1.
        for (int i = 0; i < sectionPositions.size() && sectionPositions.get(i) <= position; i++) {
            section = i;
        }
        return section;
    }

    @Override
    public void updateHeaderView(StickyHeaderLayout stickyHeaderLayout, int sectionIndex) {
        TextView textView = (TextView) stickyHeaderLayout.findViewById(R.id.header_text_view);
        // sectionIndex must be a valid section; the cast to String holds because only String
        // entries are recorded in sectionPositions.
        textView.setText((String) items.get(sectionPositions.get(sectionIndex)));
    }
}
