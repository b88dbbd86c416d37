/*
 * Lists notes, either flat or with a header row before each group, and tracks a set of selected
 * positions for actions on several notes. setGroupedItems flattens the groups into one list of
 * group names followed by their notes, and setItems and setList replace the list and clear the
 * selection. toggleSelection and removeSelection change the selection, which onBindViewHolder
 * shows through each row's activated state. Taps and long presses are forwarded to
 * OnNoteClickListener with the row's current adapter position.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.note.TagsHelper;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Notes, plain or under the names of their groups; notes can be selected (long click) for sharing
 * or deleting several at once.
 */
public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NOTE = 1;

    public interface OnNoteClickListener {
        void onNoteClick(int position);

        void onNoteLongClick(int position);
    }

    public final Context context;
    public List<Object> items = new ArrayList<>();
    /**
     * Keys are adapter positions, not note ids; only positions that hold a note are ever added, so
     * its size is the number of selected notes.
     */
    public SparseBooleanArray selectedIds = new SparseBooleanArray();
    public OnNoteClickListener onNoteClickListener;

    public NotesAdapter(Context context) {
        this.context = context;
    }

    public void setOnNoteClickListener(OnNoteClickListener listener) {
        onNoteClickListener = listener;
    }

    /**
     * Example: group A with notes n1 and n2, then group B with n3, gives [A's name, n1, n2, B's
     * name, n3]; a group with no notes still adds its header.
     */
    public void setGroupedItems(List<NotesFragment.NoteGroup> groups) {
        List<Object> list = new ArrayList<>();
        for (NotesFragment.NoteGroup group : groups) {
            list.add(group.name());
            list.addAll(group.notes());
        }
        setList(list);
    }

    public void setItems(List<NoteBriefcase> notes) {
        setList(new ArrayList<>(notes));
    }

    public void setList(List<Object> list) {
        items = list;
        // The selection is keyed by position, so it is cleared whenever the list is replaced;
        // otherwise old positions would mark other rows.
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return items;
    }

    /**
     * Valid only for note positions; a header position holds its group name, and the cast throws
     * ClassCastException.
     */
    public NoteBriefcase getItem(int position) {
        return (NoteBriefcase) items.get(position);
    }

    public SparseBooleanArray getSelectedIds() {
        return selectedIds;
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public void toggleSelection(int position) {
        // A selected position is deselected; an unselected one is selected only if it holds a
        // note, so header rows can never be selected.
        if (selectedIds.get(position)) {
            selectedIds.delete(position);
        } else if (items.get(position) instanceof NoteBriefcase) {
            selectedIds.put(position, true);
        }
        notifyItemChanged(position);
    }

    public void removeSelection() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a NoteBriefcase, such as a group name, is drawn as a header.
        return items.get(position) instanceof NoteBriefcase ? TYPE_NOTE : TYPE_HEADER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.adapter_item_favorites_header : R.layout.adapter_item_note;
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        TextView title = holder.itemView.findViewById(R.id.title);
        if (!(item instanceof NoteBriefcase)) {
            title.setText(String.valueOf(item));
            return;
        }
        NoteBriefcase note = (NoteBriefcase) item;
        title.setText(note.attrs().text());
        ((TextView) holder.itemView.findViewById(R.id.subtitle)).setText(
                (note.getTarget() != null ? TagsHelper.title(note.getTarget()) + " - " : "")
                        + TimeUtils.formatDateTime(context, note.timestamp()));
        // toggleSelection calls notifyItemChanged, so this rebind is what turns the highlight on
        // or off.
        holder.itemView.setActivated(selectedIds.get(position));
        // getAdapterPosition is read at tap time instead of capturing position, so the listener
        // gets the row's current position after inserts or removals.
        holder.itemView.setOnClickListener(v -> onNoteClickListener.onNoteClick(holder.getAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            onNoteClickListener.onNoteLongClick(holder.getAdapterPosition());
            // Returning true consumes the long press, so it does not also fire the click.
            return true;
        });
    }
}
