/*
 * Adds a photo to the owner row of the shared preview: the base inflates the photo layout and
 * binds the owner's name and avatar. This class then loads the photo with Picasso and cancels that
 * load on release, together with the avatar load the base cancels.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.utils.AvatarLoader;
import com.squareup.picasso.Picasso;

/**
 * The preview of a photo inside a story row: owner and the photo.
 */
public class AttachedPhotoViewHolder extends AttachedContentViewHolder {

    public final ImageView imageView;

    public AttachedPhotoViewHolder(BaseSocialContentAdapter socialAdapter, AvatarLoader.Cache avatarCache,
                                   View parentView, ViewGroup container) {
        super(socialAdapter, avatarCache, parentView, container, R.layout.adapter_item_attached_photo);
        imageView = (ImageView) itemView.findViewById(R.id.image_view);
    }

    @Override
    public void bindView(AbstractTimeLineContentEntry entry, Context context) {
        super.bindView(entry, context);
        // The cast holds only when the caller binds a photo entry here; any other entry type
        // throws ClassCastException.
        TimeLinePhotoContentEntry photo = (TimeLinePhotoContentEntry) entry;
        Picasso.with(context).load(photo.attrs != null ? photo.attrs.url : null).into(imageView);
    }

    @Override
    public void release() {
        super.release();
        // Runs after the base has cancelled the avatar, so neither image view of this preview gets
        // a result meant for an earlier entry.
        Picasso.with(itemView.getContext()).cancelRequest(imageView);
    }
}
