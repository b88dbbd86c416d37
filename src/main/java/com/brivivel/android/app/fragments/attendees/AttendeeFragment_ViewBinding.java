/*
 * Fills AttendeeFragment's swipe layout, list, sort label, error view and loading-more view from
 * the inflated layout, and nulls them on unbind. Each lookup is required, so a layout without one
 * of these ids fails at bind time instead of later in onViewCreated. unbind may run once; a second
 * call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.attendees;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;

public class AttendeeFragment_ViewBinding implements Unbinder {
  public AttendeeFragment target;

  public AttendeeFragment_ViewBinding(AttendeeFragment target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.sortByView = Utils.findRequiredViewAsType(source, R.id.sort_by, "field 'sortByView'", TextView.class);
    // errorView and loadingMoreView are stored as plain View because the fragment only sets their
    // visibility and click listener.
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.loadingMoreView = Utils.findRequiredView(source, R.id.loading_more, "field 'loadingMoreView'");
  }

  @Override
  public void unbind() {
    AttendeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches a second unbind.
    this.target = null;

    target.swipeLayout = null;
    target.recyclerView = null;
    target.sortByView = null;
    target.errorView = null;
    target.loadingMoreView = null;
  }
}
