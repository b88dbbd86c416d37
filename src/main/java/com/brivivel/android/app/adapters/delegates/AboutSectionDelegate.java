/*
 * Renders AboutSection items in a delegate-based RecyclerView adapter as adapter_item_about rows
 * that show only the section title. BaseGuideDelegate selects this delegate for list entries that
 * are AboutSection instances, and its bindItem forwards to the holder's onBindData.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.AboutSection;

public class AboutSectionDelegate extends BaseGuideDelegate<AboutSection, AboutSectionDelegate.AboutSectionViewHolder> {

    /**
     * Context used to inflate rows in onCreateViewHolder, in place of the parent view's context.
     */
    public final Context context;

    public AboutSectionDelegate(Context context) {
        super(AboutSection.class);
        this.context = context;
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static AboutSectionDelegate create(Context context) {
        return new AboutSectionDelegate(context);
    }

    @Override
    public void bindItem(AboutSectionViewHolder viewHolder, AboutSection item, int position) {
        viewHolder.onBindData(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AboutSectionViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_about, parent, false));
    }

    static class AboutSectionViewHolder extends AbstractItemViewHolder<AboutSection> {
        public TextView sectionTitle;

        public AboutSectionViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Sets the title text from item.title(); no other view is touched.
         */
        @Override
        public void onBindData(AboutSection item) {
            sectionTitle.setText(item.title());
        }
    }
}
