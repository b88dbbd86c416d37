/*
 * Fills a post preview inside a story row: the base inflates the post layout and binds owner name
 * and avatar, and this class adds the post's text.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.utils.AvatarLoader;

/**
 * The preview of a post inside a story row: owner and text.
 */
public class AttachedPostViewHolder extends AttachedContentViewHolder {

    public final TextView textView;

    public AttachedPostViewHolder(BaseSocialContentAdapter socialAdapter, AvatarLoader.Cache avatarCache,
                                  View parentView, ViewGroup container) {
        super(socialAdapter, avatarCache, parentView, container, R.layout.adapter_item_attached_post);
        textView = (TextView) itemView.findViewById(R.id.text);
    }

    @Override
    public void bindView(AbstractTimeLineContentEntry entry, Context context) {
        super.bindView(entry, context);
        // The cast holds only when the caller binds a post entry; with no attrs the text is set to
        // null, which leaves the view empty.
        TimeLinePostContentEntry post = (TimeLinePostContentEntry) entry;
        textView.setText(post.attrs != null ? post.attrs.text : null);
    }
}
