/*
 * Collects every bookmarkable item from the current app stage config's features into items, keeps
 * the matching subset in shown, and lists shown in a RecyclerView whose rows are single TextViews.
 * Each edit of the search field reruns filter, which rebuilds shown and redraws the list. A row
 * click hands its item to the target fragment when that fragment implements TagSelectedListener,
 * then closes this screen. appConfigsProvider must be set by injectMembers before onViewCreated
 * runs.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.note.listeners.TagSelectedListener;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks the item (session, speaker, exhibitor...) a note is about, from the event's features,
 * filtered by the typed text; the choice goes to the target fragment.
 */
public class AddTagFragment extends BaseAppFragment implements AppStageInjectable {

    public String appId;
    public String eventId;
    public AppConfigsProvider appConfigsProvider;

    /**
     * Every candidate item; shown is the subset matching the current query and is the only list
     * the adapter reads.
     */
    public List<Bookmarkable> items = new ArrayList<>();
    public List<Bookmarkable> shown = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_tag;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.note_add_tag);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared first because the fragment's view can be created again while this instance
        // lives, which would otherwise add every item a second time.
        items.clear();
        // Items keep feature order, then each feature's own order. A feature that is not a
        // BookmarkableFeature, or whose item list is null, adds nothing.
        for (Feature feature : Utils.emptyIfNull(appConfigsProvider.getAppStageConfig().data().features())) {
            if (feature instanceof BookmarkableFeature && ((BookmarkableFeature) feature).getBookmarkableItems() != null) {
                items.addAll(((BookmarkableFeature) feature).getBookmarkableItems());
            }
        }
        // The adapter reads the field shown on every call, so reassigning shown in filter is
        // enough as long as notifyDataSetChanged follows.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return shown.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
                // inflated root must be a TextView, since binding casts it.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_note_tag, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Captured per bind, so the click selects the item shown in this row at bind time.
                Bookmarkable item = shown.get(position);
                ((TextView) holder.itemView).setText(TagsHelper.title(item));
                holder.itemView.setOnClickListener(v -> select(item));
            }
        };
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        EditText query = view.findViewById(R.id.search_query);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit, once the text has changed.
                filter(s.toString());
            }
        });
        // Runs once at start so the list is filled before anything is typed.
        filter("");
    }

    public void filter(String query) {
        // Trims only the query and lower-cases both sides with the default locale: a query of "
        // Keynote " matches a title "Opening keynote".
        String lower = query.trim().toLowerCase(Locale.getDefault());
        // A new list rather than clearing the old one; the adapter sees it on the next call after
        // notifyDataSetChanged.
        shown = new ArrayList<>();
        for (Bookmarkable item : items) {
            if (TagsHelper.title(item).toLowerCase(Locale.getDefault()).contains(lower)) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void select(Bookmarkable item) {
        // Without a TagSelectedListener target the choice is dropped, but the screen still closes.
        if (getTargetFragment() instanceof TagSelectedListener) {
            ((TagSelectedListener) getTargetFragment()).onTagSelected(item);
        }
        closeFragment();
    }
}
