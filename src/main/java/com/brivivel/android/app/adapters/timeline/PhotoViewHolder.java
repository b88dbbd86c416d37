/*
 * Timeline row for a photo post, built on ContentViewHolder. createView inflates the shared
 * content shell and places the photo layout inside its content frame. bindView first runs the base
 * binding, then shows the title with mentions marked, loads the photo URL and makes a tap open the
 * post's details. createEditFragment prepares the editor. When a local edit is recorded for the
 * post, it takes that edit's rev, text and attachments instead of the entry's own.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.MentionsHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A photo post of the timeline: the image with its title; a tap opens the photo's details.
 */
public class PhotoViewHolder extends ContentViewHolder {

    public final ImageView photoView;
    public final TextView titleTextView;

    public PhotoViewHolder(BaseSocialContentAdapter adapter, AvatarLoader.Cache cache, ViewGroup container) {
        // createView is static, so it can build the row before the super constructor runs; the
        // fields below are then found in that view.
        super(adapter, cache, createView(container, true));
        photoView = (ImageView) itemView.findViewById(R.id.photo);
        titleTextView = (TextView) itemView.findViewById(R.id.message_text_view);
    }

    public static View createView(ViewGroup container, boolean wrapContent) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = ContentViewHolder.createView(inflater, container, wrapContent);
        // attachToRoot is true, so the photo layout becomes a child of content_frame, and the
        // shell itself is what gets returned.
        inflater.inflate(R.layout.timeline_photo, (ViewGroup) view.findViewById(R.id.content_frame), true);
        return view;
    }

    @Override
    public void bindView(AbstractTimeLineContentEntry entry, Context context) {
        super.bindView(entry, context);
        TimeLinePhotoContentEntry photo = (TimeLinePhotoContentEntry) entry;
        String title = photo.attrs == null ? null : photo.attrs.title;
        titleTextView.setText(MentionsHelper.markMentions(title, photo.attachments, getBaseActivity()));
        // Visibility follows the raw title rather than the marked text, so a null or empty title
        // hides the view.
        titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        String url = photo.attrs == null ? null : photo.attrs.url;
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(context).load(url).into(photoView);
        } else {
            // Cancels a load left over from the entry this recycled row showed before, then clears
            // the image so the old photo does not stay.
            Picasso.with(context).cancelRequest(photoView);
            photoView.setImageDrawable(null);
        }
        // The listener is set again on each bind, so it captures the id of the entry shown now.
        itemView.setOnClickListener(v -> getBaseActivity().switchContent(
                PostDetailsFragment.newInstance(photo.id, true, false)));
    }

    @Override
    public EditMessageFragment createEditFragment(AbstractTimeLineContentItem item) {
        // The item must be a TimeLinePhoto, or the cast throws.
        TimeLinePhotoContentEntry entry = ((TimeLinePhoto) item).entry;
        String rev = entry.rev;
        String text = entry.attrs == null ? null : entry.attrs.title;
        List<Attachment> attachments = entry.attachments;
        ContentEditAction action = localTimelineManager.getContentEdit(item.id);
        // rev, text and attachments are all taken from the local edit together, so the editor
        // never mixes the revision of one with the text of the other.
        if (action != null) {
            rev = action.rev;
            text = action.text;
            attachments = action.attachments;
        }
        // The photo always comes from the entry, even when a local edit exists; without attrs the
        // URI is null.
        Uri photoUri = entry.attrs == null ? null : Uri.parse(entry.attrs.url);
        return EditMessageFragment.newInstance(photoUri, item.id, rev, text, attachments);
    }
}
