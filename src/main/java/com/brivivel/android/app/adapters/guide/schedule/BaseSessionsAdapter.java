/*
 * Shows a flat RecyclerView list that mixes LocalDateTime header markers with Session rows, and
 * answers sticky-header section queries about that list. setItems clears the section index, has
 * the subclass fill items in loadSessions, rebuilds the index with buildSections, then refreshes
 * the view. Rendering goes through a delegates manager. View type 1 draws date headers, whose
 * titles come from a per-date cache. The session delegate handles view type 0 and any item no
 * other delegate claims. Stable ids come from an id generator keyed by a session's id, a date's
 * UTC epoch millis, or else the item's toString.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SessionsHeaderDelegate;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

import rx.functions.Action1;

/**
 * Base adapter for a sessions list with sticky date section headers
 */
public abstract class BaseSessionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderSectionIndexer {

    /**
     * Holds both LocalDateTime headers and Session rows; subclasses fill it in loadSessions, and
     * the section data below only matches it after buildSections.
     */
    public List<Object> items = new ArrayList<>();
    public final IdGenerator<String> mIdGenerator = new IdGenerator<>();

    /**
     * Header dates in list order; with sectionPositions (adapter position of each header) and
     * itemSections (section index of every position), all three are null between clearSections and
     * buildSections.
     */
    public Object[] sections;
    public List<Integer> sectionPositions;
    public int[] itemSections;

    public final Map<LocalDateTime, CharSequence> titlesCache = new HashMap<>();
    public final Context mContext;
    public final AdapterDelegatesManager<List<Object>> delegatesManager;
    public final SessionDelegate sessionDelegate;
    public int sectionHeaderLayout;

    public BaseSessionsAdapter(Context context, SessionDelegate delegate, int headerLayout) {

        sessionDelegate = delegate;
        // Changed positions reported by the session delegate are rebound with a payload of true,
        // so they reach the payload-taking onBindViewHolder.
        sessionDelegate.setItemsChangesListener(integer -> notifyItemChanged(integer, true));

        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(0, delegate)
                .addDelegate(1, new SessionsHeaderDelegate(context, headerLayout, this::getHeaderTitle))
                .setFallbackDelegate(delegate);

        this.mContext = context;
        sectionHeaderLayout = headerLayout;

        // Stable ids rely on getItemId giving each item the same id on every call.
        setHasStableIds(true);
    }

    /**
     * One pass over items: for [date A, s1, s2, date B, s3] it yields sections [A, B],
     * sectionPositions [0, 3] and itemSections [0, 0, 0, 1, 1].
     */
    private void buildSections() {
        List<Object> sectionsList = new ArrayList<>();
        sectionPositions = new ArrayList<>();

        itemSections = new int[items.size()];

        for (int i = 0; i < items.size(); i++) {
            Object obj = items.get(i);

            if (obj instanceof LocalDateTime) {
                sectionsList.add(obj);
                sectionPositions.add(i);
            }

            // Before the first date the list is empty, so any rows ahead of it get section -1.
            itemSections[i] = sectionsList.size() - 1;
        }

        sections = new Object[sectionsList.size()];
        sectionsList.toArray(sections);
    }

    private void clearSections() {
        sections = null;
        sectionPositions = null;
        itemSections = null;
    }

    public abstract void loadSessions(List<Session> sessions);

    /**
     * Each date's title is formatted once by the subclass, then served from titlesCache for both
     * header rows and the sticky header.
     */
    private CharSequence getHeaderTitle(LocalDateTime date) {
        CharSequence title = titlesCache.get(date);
        if (title == null) {
            title = formatSectionTitle(mContext, date);
            titlesCache.put(date, title);
        }
        return title;
    }

    public abstract CharSequence formatSectionTitle(Context context, LocalDateTime date);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        Object item = items.get(position);

        if (item instanceof Session) {
            return mIdGenerator.getId(((Session) item).id());
        } else if (item instanceof LocalDateTime) {
            // A date's id key is its epoch millis at UTC, so equal date-times map to the same id.
            return mIdGenerator.getId(Long.toString(((LocalDateTime) item)
                    .toInstant(ZoneOffset.UTC).toEpochMilli()));
        }

        return mIdGenerator.getId(item.toString());
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns -1 for an out-of-range section or while the index is cleared.
        if (section >= 0 && sectionPositions != null
                && section < sectionPositions.size()) {
            return sectionPositions.get(section);
        } else {
            return -1;
        }
    }

    @Override
    public int getSectionForPosition(int position) {
        if (itemSections == null || itemSections.length == 0
                || position < 0) {
            return -1;
        }
        // Positions past the end take the last item's section, e.g. with 5 items position 9 reads
        // itemSections[4].
        if (position > itemSections.length - 1) {
            position = itemSections.length - 1;
        }

        return itemSections[position];
    }

    public int getSectionHeaderLayout() {
        return sectionHeaderLayout;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    /**
     * The order matters: the index is dropped, items reloaded, and the index rebuilt from the new
     * items before the view is notified.
     */
    public void setItems(List<Session> sessionsList) {
        clearSections();
        loadSessions(sessionsList);
        buildSections();
        notifyDataSetChanged();
    }

    public void setSessionClickListener(Action1<Session> clickListener) {
        sessionDelegate.setClickListener(clickListener);
    }

    @Override
    public void updateHeaderView(StickyHeaderLayout stickyHeaderLayout, int sectionIndex) {
        TextView textView = (TextView) stickyHeaderLayout.findViewById(R.id.header_text_view);

        // buildSections only puts LocalDateTime objects into sections, so the cast holds;
        // sectionIndex must be within its bounds.
        textView.setText(getHeaderTitle((LocalDateTime) getSections()[sectionIndex]));
    }
}
