/*
 * Renders a loading-spinner row in a RecyclerView list of mixed objects, claiming any position
 * that holds a ProgressItem. The created holder inflates the progress layout, and binding sizes
 * the spinner from the item's size. The spinner is shown when the row is attached to the window
 * and hidden when it is detached, so it animates only while the row is on screen.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public class ProgressDelegate extends AdapterDelegate<List<Object>> {
    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return isProgressItemAt(items, position);
    }

    /**
     * The spinner is hidden before the base class handles the detach, so it stops as soon as the
     * row leaves the window.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((ProgressViewHolder) holder).showProgress(false);
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items,
                      int position,
                      @NonNull RecyclerView.ViewHolder holder,
                      @NonNull List<Object> payloads) {
        bindProgressItem(items, position, holder);
    }

    public boolean isProgressItemAt(@NonNull List<Object> items, int position) {
        // instanceof is false for a null entry, so a null item is never claimed by this delegate.
        return items.get(position) instanceof ProgressItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed
        // only so the XML layout params are resolved against it.
        return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_progress, parent, false));
    }

    public void bindProgressItem(@NonNull List<Object> items,
                                    int position,
                                    @NonNull RecyclerView.ViewHolder holder) {
        // The cast relies on isForViewType having matched this position; for any other item type
        // it throws ClassCastException.
        ProgressItem item = (ProgressItem) items.get(position);
        ((ProgressViewHolder) holder).onBindData(item);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The spinner is shown only after the base class has handled the attach.
        super.onViewAttachedToWindow(holder);
        ((ProgressViewHolder) holder).showProgress(true);
    }

    public static class ProgressItem {
        /**
         * Used as both width and height of the spinner's layout params, in pixels.
         */
        public final int size;

        public ProgressItem(int size) {
            this.size = size;
        }
    }

    static class ProgressViewHolder extends AbstractItemViewHolder<ProgressItem> {

        public MaterialProgressView progressView;

        public ProgressViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(ProgressItem item) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
            // Both dimensions get the same value, so the spinner is always square; for example, a
            // size of 48 gives a 48 by 48 pixel view.
            lp.width = lp.height = item.size;
        }

        public void showProgress(boolean show) {
            if (show) {
                progressView.show();
            } else {
                progressView.hide();
            }
        }
    }
}
