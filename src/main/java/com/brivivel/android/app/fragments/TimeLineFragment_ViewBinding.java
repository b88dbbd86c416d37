/*
 * Wires TimeLineFragment to its inflated layout and clears that wiring again on unbind. The
 * constructor looks up each required view in the source view and stores it in the fragment's
 * fields. It also attaches click handlers for sending a text or a photo, and reads margins, the
 * toolbar avatar size and two drawables from resources. unbind must be called at most once: it
 * nulls the view fields and detaches both click handlers. The resource values stay on the
 * fragment.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class TimeLineFragment_ViewBinding implements Unbinder {
  public TimeLineFragment target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  public View sendMessageView;

  public View sendPhotoView;

  public TimeLineFragment_ViewBinding(final TimeLineFragment target, View source) {
    this.target = target;

    // Reused for both clickable views; each is also saved in its own field before the listener is
    // set.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFailedPostsLayout = Utils.findRequiredViewAsType(source, R.id.failed, "field 'mFailedPostsLayout'", LinearLayout.class);
    target.postMessageLayout = Utils.findRequiredView(source, R.id.text_post_message, "field 'postMessageLayout'");
    target.mNewItemsButton = Utils.findRequiredViewAsType(source, R.id.new_items_button, "field 'mNewItemsButton'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.my_photo, "field 'photo'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.send_message_by_text, "method 'sendMessage'");
    sendMessageView = view;
    // The lambda captures target, so a tap calls sendMessage on the fragment this binding was
    // built for.
    view.setOnClickListener(v -> target.sendMessage());
    view = Utils.findRequiredView(source, R.id.send_message_by_image, "method 'sendPhoto'");
    sendPhotoView = view;
    view.setOnClickListener(v -> target.sendPhoto());

    // Values are read from the view's own context, so they follow that context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize turns the dimension into whole pixels, rounding as it converts.
    target.smallMargin = res.getDimensionPixelSize(R.dimen.margin_small);
    target.normalMargin = res.getDimensionPixelSize(R.dimen.margin_normal);
    target.avatarSize = res.getDimensionPixelSize(R.dimen.toolbar_avatar_size);
    target.mItemsMargin = res.getDimensionPixelSize(R.dimen.timeline_item_margin);
    target.newItemsBg = ContextCompat.getDrawable(context, R.drawable.bg_new_items_button);
    target.newItemsIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_up);
  }

  @Override
  public void unbind() {
    TimeLineFragment target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a failure partway through still counts as unbound.
    this.target = null;

    target.mProgressLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFailedPostsLayout = null;
    target.postMessageLayout = null;
    target.mNewItemsButton = null;
    target.photo = null;

    // Listeners are removed as well, so the views no longer hold lambdas that point at the
    // fragment.
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    sendPhotoView.setOnClickListener(null);
    sendPhotoView = null;
  }
}
