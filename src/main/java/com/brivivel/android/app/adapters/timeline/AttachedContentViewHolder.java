/*
 * Inflates a small preview of another user's post or photo into a given container and fills its
 * owner row with first name and avatar. The constructor adds the inflated layout to the container
 * at once, so each instance adds exactly one child there. Subclasses pass their own layout id and
 * look up their extra views in itemView only after super returns. bindView must follow
 * construction, and release cancels the pending avatar load.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.utils.AvatarLoader;
import com.squareup.picasso.Picasso;

/**
 * A preview of a post or photo inside a story row: its owner's avatar and name above the content.
 * itemView is the preview inflated into the story's container.
 */
public abstract class AttachedContentViewHolder {

    public final BaseSocialContentAdapter socialAdapter;
    public final AvatarLoader.Cache avatarCache;
    public final View parentView;
    public final View itemView;
    public final ImageView ownerImageView;
    public final TextView ownerNameTextView;

    public AttachedContentViewHolder(BaseSocialContentAdapter socialAdapter, AvatarLoader.Cache avatarCache,
                                     View parentView, ViewGroup container, int layoutId) {
        this.socialAdapter = socialAdapter;
        this.avatarCache = avatarCache;
        this.parentView = parentView;
        // attachToRoot is false so inflate returns the preview itself rather than the container;
        // it is then added by hand on the next line.
        itemView = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        container.addView(itemView);
        ownerImageView = (ImageView) itemView.findViewById(R.id.user_image);
        ownerNameTextView = (TextView) itemView.findViewById(R.id.name);
    }

    public void bindView(AbstractTimeLineContentEntry entry, Context context) {
        ownerNameTextView.setText(entry.owner.badge().attrs().firstName());
        AvatarLoader.with(context)
                .forItem(entry.owner)
                .resize(context.getResources().getDimensionPixelSize(R.dimen.attached_avatar_size))
                .placeholderCache(avatarCache, this)
                .into(ownerImageView);
    }

    /**
     * Cancelling the avatar request keeps a late image from landing in ownerImageView after the
     * preview is dropped or reused.
     */
    public void release() {
        Picasso.with(itemView.getContext()).cancelRequest(ownerImageView);
    }
}
