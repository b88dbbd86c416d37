/*
 * Finds the likes-and-comments count view in a content row, stores it on the holder, and clears
 * that field again on unbind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ContentViewHolder_ViewBinding implements Unbinder {
  public ContentViewHolder target;

  public ContentViewHolder_ViewBinding(ContentViewHolder target, View source) {
    this.target = target;

    target.likesCommentsCountTV = Utils.findRequiredViewAsType(source, R.id.likes_comments_count, "field 'likesCommentsCountTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentViewHolder target = this.target;
    // The target is nulled before clearing, so unbind works once and a second call throws instead
    // of running on a cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likesCommentsCountTV = null;
  }
}
