/*
 * Binds a rating panel's holder to its four child views by id and clears them again on unbind.
 * Each lookup is required, so a source view missing any of the four ids makes construction throw
 * instead of leaving a null field.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class RatingPanelController$RatingViewHolder_ViewBinding implements Unbinder {
  public RatingPanelController.RatingViewHolder target;

  public RatingPanelController$RatingViewHolder_ViewBinding(RatingPanelController.RatingViewHolder target, View source) {
    this.target = target;

    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    // The review icon is kept as a plain View with no type check, unlike the other three fields.
    target.mReviewImage = Utils.findRequiredView(source, R.id.review_icon, "field 'mReviewImage'");
    target.mRatingCountTextView = Utils.findRequiredViewAsType(source, R.id.rating_count_text_view, "field 'mRatingCountTextView'", TextView.class);
    target.mYourRatingTextView = Utils.findRequiredViewAsType(source, R.id.your_rating_text_view, "field 'mYourRatingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingPanelController.RatingViewHolder target = this.target;
    // Unbinding is allowed once: a second call finds target already null and throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRatingBar = null;
    target.mReviewImage = null;
    target.mRatingCountTextView = null;
    target.mYourRatingTextView = null;
  }
}
