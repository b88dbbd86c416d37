/*
 * Binds Sponsor items into rows with a round logo, the company name, an optional level label and a
 * follow bookmark handled by BaseFollowableDelegate. The logo is loaded with Picasso into a
 * GuideCircleIconTarget, which wraps the photo view. The level is shown only while showLevel is
 * true and the sponsor has a non-empty processed level.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.GuideCircleIconTarget;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class SponsorDelegate extends BaseFollowableDelegate<Sponsor, SponsorDelegate.SponsorViewHolder> {

    public final Context context;
    /**
     * Read at each bind, so setShowLevel reaches a row only when that row is bound again. It
     * defaults to true.
     */
    public boolean showLevel = true;

    public static SponsorDelegate create(Context context) {
        // Passes a null controller and adapter, with showBookmark false.
        return new SponsorDelegate(context, null, null, false);
    }

    public static SponsorDelegate create(Context context, FollowBookmarkController bookmarkController, RecyclerView.Adapter<?> adapter, boolean showBookmark) {
        return new SponsorDelegate(context, bookmarkController, adapter, showBookmark);
    }

    public SponsorDelegate(Context context, FollowBookmarkController followBookmarkController, RecyclerView.Adapter<?> adapter, boolean showBookmark) {
        super(Sponsor.class, followBookmarkController, showBookmark, adapter);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new SponsorViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_sponsor, parent, false));
    }

    @Override
    public void bindItem(SponsorViewHolder holder, Sponsor sponsor, int position) {
        String logoPath = Utils.nullSafe(() -> sponsor.logo().getURL());
        // The same drawable is both placeholder and error image, so the row shows the organization
        // icon while loading and when loading fails.
        Picasso.with(context)
                .load(logoPath)
                .placeholder(R.drawable.placeholder_organization)
                .error(R.drawable.placeholder_organization)
                .into(new GuideCircleIconTarget(holder.photoImageView));

        holder.sponsorTextView.setText(sponsor.company());
        // The text is set even when the label ends up hidden; the visibility check follows.
        holder.levelTextView.setText(sponsor.processedLevel());
        // GONE removes the label's space. For example, showLevel true with an empty level hides
        // it, and so does showLevel false with any level.
        holder.levelTextView.setVisibility(showLevel && !TextUtils.isEmpty(sponsor.processedLevel()) ?
                View.VISIBLE :
                View.GONE);

        // The bookmark is bound after the text and logo.
        bindBookmark(holder, sponsor, position);
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    static class SponsorViewHolder extends BaseFollowableViewHolder {

        public RoundedImageView photoImageView;

        public TextView sponsorTextView;

        public TextView levelTextView;

        public SponsorViewHolder(View itemView) {
            super(itemView);
        }
    }
}
