/*
 * Binds the views of a like-or-reply story row onto its holder: avatar, time, content and comment
 * text, and the container that receives the attached preview. It also reads the attached avatar
 * size in pixels. unbind nulls the view fields and works only once.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LikeReplyStoryViewHolder_ViewBinding implements Unbinder {
  public LikeReplyStoryViewHolder target;

  public LikeReplyStoryViewHolder_ViewBinding(LikeReplyStoryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout mismatch fails when the holder is built, not later during binding.
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImageView'", RoundedImageView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentTextView'", TextView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentTextView'", TextView.class);
    target.originalMessageContainer = Utils.findRequiredViewAsType(source, R.id.original_message_container, "field 'originalMessageContainer'", ViewGroup.class);

    // iconSize is a plain pixel count from resources, set once here; unbind leaves it as it is.
    target.iconSize = source.getResources().getDimensionPixelSize(R.dimen.attached_avatar_size);
  }

  @Override
  public void unbind() {
    LikeReplyStoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.mTimeTextView = null;
    target.mContentTextView = null;
    target.commentTextView = null;
    target.originalMessageContainer = null;
  }
}
