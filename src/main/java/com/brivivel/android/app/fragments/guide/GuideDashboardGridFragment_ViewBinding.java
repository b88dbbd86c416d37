/*
 * Binds the grid view of a GuideDashboardGridFragment and attaches an item click listener, then
 * undoes both on unbind. The constructor finds the required grid, stores it in mGridView and
 * view7f090182, and registers a GridItemClickListener built from this binding and the target.
 * unbind clears the field, removes the listener and drops the target, and throws if it is called a
 * second time.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

import support.binding.shared.util.fragments.guide.GridItemClickListener;

public class GuideDashboardGridFragment_ViewBinding implements Unbinder {
  public GuideDashboardGridFragment target;

  public View view7f090182;

  public GuideDashboardGridFragment_ViewBinding(final GuideDashboardGridFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.grid_view, "field 'mGridView' and method 'onItemClick'");
    target.mGridView = Utils.castView(view, R.id.grid_view, "field 'mGridView'", GridView.class);
    // view7f090182 keeps its own reference so unbind can still reach the view to remove its
    // listener after target.mGridView is set to null.
    view7f090182 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new GridItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    GuideDashboardGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGridView = null;

    ((AdapterView<?>) view7f090182).setOnItemClickListener(null);
    view7f090182 = null;

    this.target = null;
  }
}
