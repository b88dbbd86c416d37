/*
 * Binds the RecyclerView of a ScheduleFiltersFragment from its inflated layout and clears it on
 * unbind; a second unbind throws.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ScheduleFiltersFragment_ViewBinding implements Unbinder {
  public ScheduleFiltersFragment target;

  public ScheduleFiltersFragment_ViewBinding(ScheduleFiltersFragment target, View source) {
    this.target = target;

    // Throws if R.id.recycler_view is missing from the layout or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", androidx.recyclerview.widget.RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScheduleFiltersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
