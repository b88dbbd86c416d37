package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.RatingBarView;
import com.makeramen.roundedimageview.RoundedImageView;

import d.b.a.a.a_2;

/**
 * Binds the AttendeeViewHolder fields to their views in the item layout.
 */
public class LeaderboardAttendeeAdapter$AttendeeViewHolder_ViewBinding implements Unbinder {
  public LeaderboardAttendeeAdapter.AttendeeViewHolder target;

  public LeaderboardAttendeeAdapter$AttendeeViewHolder_ViewBinding(LeaderboardAttendeeAdapter.AttendeeViewHolder target,
      View source) {
    this.target = target;

    target.photo = d_2.c(source, R.id.photo_image_view, "field 'photo'", RoundedImageView.class);
    target.name = d_2.c(source, R.id.name, "field 'name'", TextView.class);
    target.position = d_2.c(source, R.id.position, "field 'position'", TextView.class);
    target.company = d_2.c(source, R.id.company, "field 'company'", TextView.class);
    target.bookmarksButton = d_2.c(source, R.id.bookmark_button, "field 'bookmarksButton'", ImageView.class);
    target.placeLayout = d_2.a(source, R.id.place_layout, "field 'placeLayout'");
    target.ratingPositionIcon = d_2.c(source, R.id.rating_position_icon, "field 'ratingPositionIcon'", ImageView.class);
    target.place = d_2.c(source, R.id.place, "field 'place'", TextView.class);
    target.ratingLayout = d_2.a(source, R.id.rating_layout, "field 'ratingLayout'");
    target.points = d_2.c(source, R.id.points, "field 'points'", TextView.class);
    target.ratingBar = d_2.c(source, R.id.rating_bar, "field 'ratingBar'", RatingBarView.class);

    // The dSize value is read from a resource dimension and not from a view, so unbind does not
    // clear it.
    target.dSize = a_2.a(source, R.dimen.icon_large_size);
  }

  @Override
  public void unbind() {
    LeaderboardAttendeeAdapter.AttendeeViewHolder target = this.target;
    // Unbinding a second time is an error and is not ignored silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.name = null;
    target.position = null;
    target.company = null;
    target.bookmarksButton = null;
    target.placeLayout = null;
    target.ratingPositionIcon = null;
    target.place = null;
    target.ratingLayout = null;
    target.points = null;
    target.ratingBar = null;
  }
}
