/*
 * Displays String items as section header rows. The base class matches items of type String, and a
 * view is inflated from the layout resource given at construction. Binding puts the string into
 * that view. The layout's root must be a TextView, because the holder casts the whole item view to
 * one.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SectionHeaderDelegate extends BaseGuideDelegate<String, SectionHeaderDelegate.SectionHeaderViewHolder> {

    public final int layoutRes;
    public final Context context;

    public SectionHeaderDelegate(Context context, int layoutRes) {
        super(String.class);
        this.context = context;
        this.layoutRes = layoutRes;
    }

    /**
     * Same as calling the constructor; no other setup is done.
     */
    public static SectionHeaderDelegate create(Context context, int layoutRes) {
        return new SectionHeaderDelegate(context, layoutRes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createSectionHeaderViewHolder(parent);
    }

    @Override
    public void bindItem(SectionHeaderViewHolder viewHolder, String title, int position) {
        bindSectionHeaderText(viewHolder, title);
    }

    public void bindSectionHeaderText(SectionHeaderViewHolder holder, String title) {
        holder.textView.setText(title);
    }

    private void bindSectionHeaderViewHolder(SectionHeaderViewHolder holder, String title) {
        holder.textView.setText(title);
    }

    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public SectionHeaderViewHolder(View view) {
            super(view);
            // Throws ClassCastException if the root of layoutRes is not a TextView.
            textView = (TextView) view;
        }
    }

    public SectionHeaderViewHolder createSectionHeaderViewHolder(@NonNull ViewGroup parent) {
        // Inflates with the delegate's own context rather than the parent's, so that context's
        // theme applies to the header.
        return new SectionHeaderDelegate.SectionHeaderViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }
}
