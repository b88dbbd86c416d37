/*
 * Binds Exhibitor entries as rows with company name, booth and a round icon, plus the bookmark
 * button from BaseFollowableDelegate. The icon loads through Picasso into a GuideCircleIconTarget
 * that wraps the RoundedImageView. The organization placeholder is shown while the icon loads and
 * when it fails. Payload-only updates skip this binding and refresh just the bookmark.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.GuideCircleIconTarget;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class ExhibitorDelegate extends BaseFollowableDelegate<Exhibitor, ExhibitorDelegate.ExhibitorViewHolder> {

    public final Context context;

    /**
     * Takes its arguments in a different order from the four-argument factory and from the base
     * constructor, so check the order when calling it directly.
     */
    public ExhibitorDelegate(Context context, boolean isBookmarkVisible, RecyclerView.Adapter<?> parentAdapter,
                             FollowBookmarkController bookmarkController) {
        super(Exhibitor.class, bookmarkController, isBookmarkVisible, parentAdapter);
        this.context = context;
    }

    /**
     * The bookmark is hidden and not wired.
     */
    public static ExhibitorDelegate create(Context context) {
        return new ExhibitorDelegate(context, false, null, null);
    }

    @Override
    public void bindItem(ExhibitorViewHolder viewHolder, Exhibitor item, int position) {
        // The company string is shown as the row's name.
        Utils.setValueOrHide(item.company(), viewHolder.name, false);
        Utils.setValueOrHide(item.booth(), viewHolder.booth, false);

        String url = item.getIconUrl();
        // The same placeholder resource serves while loading and on error.
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.placeholder_organization)
                .error(R.drawable.placeholder_organization)
                .into(new GuideCircleIconTarget(viewHolder.photoImageView));

        bindBookmark(viewHolder, item, position);
    }

    /**
     * Reorders its arguments for the constructor: controller, adapter and visibility become
     * visibility, adapter and controller.
     */
    public static ExhibitorDelegate create(Context context, FollowBookmarkController bookmarkController,
                                           RecyclerView.Adapter<?> parentAdapter, boolean isBookmarkVisible) {
        return new ExhibitorDelegate(context, isBookmarkVisible, parentAdapter, bookmarkController);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ExhibitorViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_exhibitor, parent, false));
    }

    static class ExhibitorViewHolder extends BaseFollowableViewHolder {
        public RoundedImageView photoImageView;
        public TextView name;
        public TextView booth;

        public ExhibitorViewHolder(View itemView) {
            super(itemView);
        }
    }
}
