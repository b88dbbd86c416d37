/*
 * Connects a PostDetailsFragment to its inflated layout. The constructor looks up each view in the
 * source view and stores it in the fragment's field. It also hooks a click listener on the send
 * button and a text watcher on the comment box. The binding keeps its own references to those two
 * views and their listeners so unbind can detach them later. unbind nulls every view field on the
 * fragment and removes both listeners; it may run only once, since it clears the target first.
 */
package com.brivivel.android.app.fragments;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.InteractiveMessageContainer;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class PostDetailsFragment_ViewBinding implements Unbinder {
  public PostDetailsFragment target;

  /**
   * Kept apart from the fragment's fields because unbind nulls those before it detaches the
   * listeners, and it still needs these views to do so.
   */
  public View sendButtonView;

  public View commentEditTextView;

  public TextWatcher commentEditTextWatcher;

  public PostDetailsFragment_ViewBinding(final PostDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.interactiveMessageContainer = Utils.findRequiredViewAsType(source, R.id.message_interactive_container, "field 'interactiveMessageContainer'", InteractiveMessageContainer.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.swipy_refresh_layout, "field 'pullToRefresh'", SwipyRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", MaterialProgressView.class);
    // The view is fetched once, untyped, so the same instance can both fill the typed field and
    // take the listener.
    view = Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'comment'");
    target.sendButton = Utils.castView(view, R.id.sendButton, "field 'sendButton'", ImageView.class);
    sendButtonView = view;
    view.setOnClickListener(new PostDetailsSendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.messageEditText, "field 'commentEditText' and method 'onTextChanged'");
    target.commentEditText = Utils.castView(view, R.id.messageEditText, "field 'commentEditText'", EditText.class);
    commentEditTextView = view;
    // The watcher is stored so unbind can remove exactly this instance; removeTextChangedListener
    // matches by reference.
    commentEditTextWatcher = new PostDetailsCommentTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(commentEditTextWatcher);
    target.mAddCommentView = Utils.findRequiredViewAsType(source, R.id.add_comment_layout, "field 'mAddCommentView'", ViewGroup.class);
    target.badgeName = Utils.findRequiredViewAsType(source, R.id.name, "field 'badgeName'", TextView.class);
    target.badgePosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'badgePosition'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'time'", TextView.class);
    target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'badgeIcon'", RoundedImageView.class);
    target.expandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandablePanel'", ExpandablePanel.class);
    target.messagePostTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messagePostTextView'", TextView.class);
    // These four views use plain findViewById instead of a required lookup, so the layout may
    // leave them out without the constructor failing.
    view = source.findViewById(R.id.likes_comments_count);
    target.likesCommentsCountTV = Utils.castView(view, R.id.likes_comments_count, "field 'likesCommentsCountTV'", TextView.class);
    view = source.findViewById(R.id.photo);
    target.mImageView = Utils.castView(view, R.id.photo, "field 'mImageView'", ImageView.class);
    target.mRetryHolder = source.findViewById(R.id.retry_holder);
    view = source.findViewById(R.id.progress_wheel);
    target.mProgressWheel = Utils.castView(view, R.id.progress_wheel, "field 'mProgressWheel'", MaterialProgressView.class);
    target.likesCommentsHeader = Utils.findRequiredViewAsType(source, R.id.likes_comments_header, "field 'likesCommentsHeader'", LinearLayout.class);
    target.likesHeader = Utils.findRequiredView(source, R.id.likes_header_layout, "field 'likesHeader'");
    target.whoLikesTV = Utils.findRequiredViewAsType(source, R.id.who_likes_text_view, "field 'whoLikesTV'", TextView.class);
    target.commentedDivider = Utils.findRequiredView(source, R.id.commented_divider, "field 'commentedDivider'");
    target.commentedThisTV = Utils.findRequiredViewAsType(source, R.id.commented_this_text_view, "field 'commentedThisTV'", TextView.class);

    // A dimension resource, not a view: getDimensionPixelSize converts it to whole pixels for the
    // current screen density, so unbind has nothing to clear for it.
    target.badgeIconSize = source.getResources().getDimensionPixelSize(R.dimen.toolbar_avatar_size);
  }

  @Override
  public void unbind() {
    // Reads target into a local so the field can be cleared first, which is what makes a repeated
    // call fail at the check below.
    PostDetailsFragment target = this.target;
    // A second unbind call throws here instead of reaching listener references that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interactiveMessageContainer = null;
    target.pullToRefresh = null;
    target.mListView = null;
    target.mProgressBar = null;
    target.sendButton = null;
    target.commentEditText = null;
    target.mAddCommentView = null;
    target.badgeName = null;
    target.badgePosition = null;
    target.time = null;
    target.badgeIcon = null;
    target.expandablePanel = null;
    target.messagePostTextView = null;
    target.likesCommentsCountTV = null;
    target.mImageView = null;
    target.mRetryHolder = null;
    target.mProgressWheel = null;
    target.likesCommentsHeader = null;
    target.likesHeader = null;
    target.whoLikesTV = null;
    target.commentedDivider = null;
    target.commentedThisTV = null;

    // Clearing the click listener and the watcher drops the views' references to the listener
    // objects created with this binding and the fragment.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    ((TextView) commentEditTextView).removeTextChangedListener(commentEditTextWatcher);
    commentEditTextWatcher = null;
    commentEditTextView = null;
  }
}
