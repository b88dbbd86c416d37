/*
 * Fills LeaderboardFragment's swipe layout, main list, my-place list and error view from the
 * inflated layout, and nulls them on unbind. All four are required, so a layout missing any id
 * fails at bind time. unbind may run only once; a repeat throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.attendees;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;

public class LeaderboardFragment_ViewBinding implements Unbinder {
  public LeaderboardFragment target;

  public LeaderboardFragment_ViewBinding(LeaderboardFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A second RecyclerView, separate from the main list, for the user's own entry.
    target.myPlaceView = Utils.findRequiredViewAsType(source, R.id.my_place, "field 'myPlaceView'", RecyclerView.class);
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
  }

  @Override
  public void unbind() {
    LeaderboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat unbind hits the check above.
    this.target = null;

    target.swipeLayout = null;
    target.recyclerView = null;
    target.myPlaceView = null;
    target.errorView = null;
  }
}
