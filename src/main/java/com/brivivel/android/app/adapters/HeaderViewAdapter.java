/*
 * Wraps another RecyclerView adapter and places a fixed list of header views before its items.
 * Positions, view types and ids below the header count belong to headers. Everything above that
 * count is shifted down by it before being passed to the source adapter. Change notifications from
 * the source are shifted up by the same count and sent on, and binding, detaching and recycling
 * are forwarded only for holders that wrap a source holder.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Wraps {@link RecyclerView.Adapter} in order to add headers at the top.
 */
public class HeaderViewAdapter<SourceVH extends RecyclerView.ViewHolder, Adapter extends RecyclerView.Adapter<SourceVH>>
        extends RecyclerView.Adapter<HeaderViewAdapter.HeaderAdapterViewHolder<SourceVH>> {

    public final Adapter source;
    /**
     * Each header view is its own view type and is handed to a holder as is, never inflated, so
     * each entry should be a distinct View instance.
     */
    public List<View> mHeaders;

    public HeaderViewAdapter(List<View> headers, Adapter source) {
        mHeaders = headers;

        this.source = source;
        // Forwards changes of the source adapter, shifted past the headers
        this.source.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + headers.size(), toPosition + headers.size());
            }
        });
        // Stable ids are turned on exactly when the source uses them, since getItemId forwards to
        // the source for non-header rows.
        this.setHasStableIds(source.hasStableIds());
    }

    @Override
    public int getItemCount() {
        return source.getItemCount() + mHeaders.size();
    }

    @Override
    public long getItemId(int position) {
        // Header ids are their positions, and source ids are shifted by the header count; with 2
        // headers, a source item with id 5 reports id 7.
        if (position < mHeaders.size()) {
            return position;
        } else {
            return source.getItemId(position - mHeaders.size()) + mHeaders.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types 0 to headerCount-1 mean the header at that index, and source types are shifted
        // past them; with 2 headers, source type 0 becomes 2 and is turned back into 0 in
        // onCreateViewHolder.
        if (position < mHeaders.size()) {
            return position;
        } else {
            return source.getItemViewType(position - mHeaders.size()) + mHeaders.size();
        }
    }

    public Adapter getSourceAdapter() {
        return source;
    }

    @Override
    public void onBindViewHolder(HeaderAdapterViewHolder<SourceVH> holder, int position) {
        // Headers are finished views and need no binding.
        if (position >= mHeaders.size()) {
            source.onBindViewHolder(holder.sourceHolder, position - mHeaders.size());
        }
    }

    @Override
    public HeaderAdapterViewHolder<SourceVH> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < mHeaders.size()) {
            View v = mHeaders.get(viewType);
            // Header views get match-parent width and wrap-content height, replacing any layout
            // params they had.
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HeaderAdapterViewHolder<>(v, null);
        } else {
            RecyclerView.ViewHolder holder = source.onCreateViewHolder(parent,
                    viewType - mHeaders.size());
            // The source holder's itemView becomes the wrapper's view; the cast relies on the
            // source creating its declared holder type.
            return new HeaderAdapterViewHolder<>(holder.itemView, (SourceVH)holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(HeaderAdapterViewHolder<SourceVH> holder) {
        // Header holders carry a null sourceHolder, so nothing is forwarded for them.
        if (holder.sourceHolder != null) {
            source.onViewDetachedFromWindow(holder.sourceHolder);
        }
    }

    @Override
    public void onViewRecycled(HeaderAdapterViewHolder<SourceVH> holder) {
        if (holder.sourceHolder != null) {
            source.onViewRecycled(holder.sourceHolder);
        }
    }

    public static class HeaderAdapterViewHolder<SourceVH extends RecyclerView.ViewHolder>
            extends RecyclerView.ViewHolder{

        public final SourceVH sourceHolder;

        public HeaderAdapterViewHolder(View v, SourceVH sourceHolder) {
            super(v);
            this.sourceHolder = sourceHolder;
        }
    }
}
