/*
 * Adds a "see all" row holding a floating action button wherever a SeeAllItem appears in a list of
 * mixed objects. Tapping the button runs the Action0 given to setSeeAllAction. The listener is
 * attached or cleared each time a row is bound, so a change of action reaches a row only when that
 * row is bound again.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import rx.functions.Action0;

public class SeeAllDelegate extends AdapterDelegate<List<Object>> {
    /**
     * When null, bound rows get no click listener on the button.
     */
    public Action0 seeAllAction;

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return isSeeAllItem(items, position);
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items,
                     int position,
                     @NonNull RecyclerView.ViewHolder holder,
                     @NonNull List<Object> payloads) {
        bindSeeAllHolder(holder);
    }

    public boolean isSeeAllItem(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof SeeAllItem;
    }

    public void bindSeeAllHolder(@NonNull RecyclerView.ViewHolder holder) {
        SeeAllHolder seeAllHolder = ((SeeAllHolder) holder);

        if (seeAllAction == null) {
            // Clearing the listener stops a recycled holder from keeping the click handler it was
            // given for an earlier binding.
            seeAllHolder.fabShowAll.setOnClickListener(null);
        } else {
            // The lambda reads the field when the button is clicked, not when the row is bound.
            seeAllHolder.fabShowAll.setOnClickListener(view -> seeAllAction.call());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new SeeAllHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_arrow_all, parent, false));
    }

    public void setSeeAllAction(Action0 seeAllAction) {
        this.seeAllAction = seeAllAction;
    }

    /**
     * A marker with no fields; each instance in the list yields one row.
     */
    public static class SeeAllItem {
    }

    static class SeeAllHolder extends RecyclerView.ViewHolder {

        public FloatingActionButton fabShowAll;

        public SeeAllHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills fabShowAll from the inflated item view.
            ButterKnife.bind(this, itemView);
        }
    }
}
