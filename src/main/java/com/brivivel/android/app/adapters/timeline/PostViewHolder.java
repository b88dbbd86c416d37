/*
 * Shows a text post inside the shared content row layout and builds the editor for it. createView
 * inflates the content row and puts the post layout into its content frame; bindView lets the base
 * fill the common parts, then sets the text with mentions marked, preferring a pending local edit
 * over the server copy. createEditFragment seeds the editor the same way, from a local edit if one
 * exists.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.timeline.ContentEditAction;
import com.brivivel.android.app.providers.timeline.SendingStatus;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.MentionsHelper;

import java.util.List;

/**
 * A text post of the timeline; a tap opens its details.
 */
public class PostViewHolder extends ContentViewHolder {

    public final TextView messageTextView;

    public PostViewHolder(BaseSocialContentAdapter adapter, AvatarLoader.Cache cache, ViewGroup container) {
        // Timeline rows ask the shared layout to wrap their content.
        super(adapter, cache, createView(container, true));
        messageTextView = (TextView) itemView.findViewById(R.id.message_text_view);
        // Lets clickable spans in the marked text respond to taps.
        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static View createView(ViewGroup container, boolean wrapContent) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = ContentViewHolder.createView(inflater, container, wrapContent);
        // The post layout is attached straight into content_frame of the shared row, so
        // findViewById on itemView reaches message_text_view.
        inflater.inflate(R.layout.timeline_post, (ViewGroup) view.findViewById(R.id.content_frame), true);
        return view;
    }

    @Override
    public void bindView(AbstractTimeLineContentEntry entry, Context context) {
        super.bindView(entry, context);
        TimeLinePostContentEntry post = (TimeLinePostContentEntry) entry;
        String text = post.attrs == null ? null : post.attrs.text;
        List<Attachment> attachments = post.attachments;
        // A pending local edit is shown until the server has it.
        ContentEditAction edit = localTimelineManager == null ? null : localTimelineManager.getContentEdit(post.id);
        // An edit that FAILED is ignored and the server text shows; any other status replaces both
        // text and attachments, so mentions are marked against the edited attachments.
        if (edit != null && edit.status != SendingStatus.FAILED) {
            text = edit.text;
            attachments = edit.attachments;
        }
        messageTextView.setText(MentionsHelper.markMentions(text, attachments, getBaseActivity()));
        // Set on each bind; a tap opens the post's details without the keyboard.
        itemView.setOnClickListener(v -> onOpen(false));
    }

    public void onOpen(boolean keyboard) {
        getBaseActivity().switchContent(
                com.brivivel.android.app.fragments.PostDetailsFragment.newInstance(post.id, false, keyboard));
    }

    @Override
    public EditMessageFragment createEditFragment(AbstractTimeLineContentItem item) {
        TimeLinePostContentEntry entry = ((TimeLinePost) item).entry;
        String rev = entry.rev;
        String text = entry.attrs == null ? null : entry.attrs.text;
        List<Attachment> attachments = entry.attachments;
        ContentEditAction action = localTimelineManager.getContentEdit(item.id);
        // Here any local edit wins, a FAILED one included, unlike in bindView, and its rev
        // replaces the entry's, so the editor starts from the user's last edit.
        if (action != null) {
            rev = action.rev;
            text = action.text;
            attachments = action.attachments;
        }
        return EditMessageFragment.newInstance(null, item.id, rev, text, attachments);
    }
}
