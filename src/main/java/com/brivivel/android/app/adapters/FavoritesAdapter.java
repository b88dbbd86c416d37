/*
 * Shows a mixed list in which String and LocalDateTime entries become header rows and every other
 * object becomes an item row with a bookmark button. setItems replaces the whole list and
 * refreshes every row. getItemViewType and onCreateViewHolder pick the header or item layout from
 * the entry's type, and onBindViewHolder fills it. Item rows give the bookmark button to
 * SessionReminderController for sessions and to FollowBookmarkController for other Followable
 * items, and report row clicks through onItemClickListener.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.ScheduleSessionsAdapter;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;

import rx.functions.Action1;

/**
 * The bookmarked items, under the name of their feature; each row has its bookmark button, so an
 * item can be removed from the favorites here.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    public final Context context;
    public final HubSettings hubSettings;
    public final FollowBookmarkController bookmarkController;
    public final SessionReminderController sessionReminderController;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setItems is called; setItems keeps
     * the caller's list itself, without copying it.
     */
    public List<Object> items = Collections.emptyList();
    /**
     * May stay null; taps on item rows are then ignored.
     */
    public Action1<Object> onItemClickListener;

    public FavoritesAdapter(Context context, HubSettings hubSettings,
                            FollowBookmarkController bookmarkController,
                            SessionReminderController sessionReminderController) {
        this.context = context;
        this.hubSettings = hubSettings;
        this.bookmarkController = bookmarkController;
        this.sessionReminderController = sessionReminderController;
    }

    public void setOnItemClickListener(Action1<Object> listener) {
        onItemClickListener = listener;
    }

    public void setItems(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the checks in onBindViewHolder: an entry sent to the header layout here
        // is filled there without any bookmark button lookup.
        return items.get(position) instanceof String || items.get(position) instanceof LocalDateTime ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts must contain a title view; only the item layout is searched for
        // bookmark_button.
        int layout = viewType == TYPE_HEADER ? R.layout.adapter_item_favorites_header : R.layout.adapter_item_favorite;
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        TextView title = holder.itemView.findViewById(R.id.title);
        if (item instanceof String) {
            title.setText((String) item);
            return;
        }
        if (item instanceof LocalDateTime) {
            // A date entry is shown as a day title through ScheduleSessionsAdapter.dayTitle, so
            // the items after it read as that day's entries.
            title.setText(ScheduleSessionsAdapter.dayTitle(context, (LocalDateTime) item));
            return;
        }
        title.setText(TagsHelper.title(item));
        ImageView bookmark = holder.itemView.findViewById(R.id.bookmark_button);
        // Session is tested before Followable, so a Session that is also Followable gets the
        // reminder controller's button rather than the plain bookmark binding.
        if (item instanceof Session) {
            sessionReminderController.bindBookmarkButton((Session) item, bookmark, null, false);
        } else if (item instanceof Followable) {
            bookmarkController.bindBookmarkButton((Followable) item, bookmark, null);
        } else {
            bookmark.setVisibility(View.GONE);
        }
        // The listener is read when the row is tapped, so a listener set after binding still
        // receives the click.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.call(item);
            }
        });
    }
}
