/*
 * Fills and clears the bookmarkButton field of a BaseFollowableViewHolder. The constructor looks
 * up the required view R.id.bookmark_button as an ImageView. unbind nulls the field and throws
 * IllegalStateException if called a second time.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class BaseFollowableViewHolder_ViewBinding implements Unbinder {
    public BaseFollowableViewHolder target;

    public BaseFollowableViewHolder_ViewBinding(BaseFollowableViewHolder target, View source) {
        this.target = target;

        target.bookmarkButton = Utils.findRequiredViewAsType(source, R.id.bookmark_button, "field 'bookmarkButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseFollowableViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bookmarkButton = null;
    }
}
