/*
 * Connects a TweetDetailsFragment to its inflated layout. The constructor looks up the text and
 * image views by id, writes them into the fragment's fields and sets click listeners on the
 * retweet, star and reply views. It keeps those three views so unbind can detach their listeners.
 * unbind clears every field and listener and drops the fragment reference, so a binding can be
 * undone only once.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class TweetDetailsFragment_ViewBinding implements Unbinder {
  public TweetDetailsFragment target;

  public View retweetView;

  public View starView;

  public View replyView;

  public TweetDetailsFragment_ViewBinding(final TweetDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails with an exception
    // whose message uses the quoted description.
    target.mTweetText = Utils.findRequiredViewAsType(source, R.id.tweet_text, "field 'mTweetText'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    // The retweet view is found and then cast in a separate step because the same View is stored
    // as mRetweet and also kept as retweetView for its listener. The star view follows the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.retweet, "field 'mRetweet' and method 'onRetweetClick'");
    target.mRetweet = Utils.castView(view, R.id.retweet, "field 'mRetweet'", ImageView.class);
    retweetView = view;
    view.setOnClickListener(new RetweetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.star, "field 'mStar' and method 'onStarClick'");
    target.mStar = Utils.castView(view, R.id.star, "field 'mStar'", ImageView.class);
    starView = view;
    view.setOnClickListener(new StarClickListener(this, target));
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mWebSite = Utils.findRequiredViewAsType(source, R.id.web_site, "field 'mWebSite'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mSource = Utils.findRequiredViewAsType(source, R.id.source, "field 'mSource'", TextView.class);
    // Reply gets a listener but no fragment field, so only replyView holds it.
    view = Utils.findRequiredView(source, R.id.reply, "method 'onReplyClick'");
    replyView = view;
    view.setOnClickListener(new ReplyClickListener(this, target));
  }

  @Override
  public void unbind() {
    TweetDetailsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTweetText = null;
    target.mTime = null;
    target.mRetweet = null;
    target.mStar = null;
    target.mLocation = null;
    target.mWebSite = null;
    target.mIcon = null;
    target.mUsername = null;
    target.mSource = null;

    retweetView.setOnClickListener(null);
    retweetView = null;
    starView.setOnClickListener(null);
    starView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
