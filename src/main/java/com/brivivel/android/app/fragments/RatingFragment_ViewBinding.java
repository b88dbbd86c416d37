/*
 * Binds a RatingFragment to its layout: required lookups fill the view fields, the submit button
 * gets a click listener, and two of those same views are also grouped into starsViews. unbind
 * clears every field and the listener, and it throws if called twice.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ClearableFloatLabelEditText;

public class RatingFragment_ViewBinding implements Unbinder {
  public RatingFragment target;

  /**
   * Held here so unbind can detach the listener; the fragment has no field for this button.
   */
  public View submitButtonView;

  public RatingFragment_ViewBinding(final RatingFragment target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.anonymouslySwitch = Utils.findRequiredViewAsType(source, R.id.anonymously_switch, "field 'anonymouslySwitch'", SwitchCompat.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedback_edit_text, "field 'feedbackEditText'", ClearableFloatLabelEditText.class);
    target.tapStarTextView = Utils.findRequiredViewAsType(source, R.id.tap_star_text_view, "field 'tapStarTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmit'");
    submitButtonView = view;
    view.setOnClickListener(new RatingSubmitClickListener(this, target));
    // The tap-star text and the rating bar again, collected so RatingFragment can hide both in one
    // call when stars are not allowed; both are required lookups, so neither is null.
    target.starsViews = Utils.listFilteringNull(new View[]{
        Utils.findRequiredView(source, R.id.tap_star_text_view, "field 'starsViews'"),
        Utils.findRequiredView(source, R.id.rating_bar, "field 'starsViews'")});
  }

  @Override
  public void unbind() {
    RatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.anonymouslySwitch = null;
    target.ratingBar = null;
    target.feedbackEditText = null;
    target.tapStarTextView = null;
    target.starsViews = null;

    // Removing the listener drops the button's reference to the listener made with this binding
    // and the fragment.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
