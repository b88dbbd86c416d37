/*
 * Binds the header and list views of a GuideDashboardListFragment and attaches an item click
 * listener to the list, then undoes this on unbind. The constructor finds both required views,
 * keeps the list view in view7f0901cf and registers a ListItemClickListener built from this
 * binding and the target. unbind clears both fields, removes the listener and drops the target,
 * and throws IllegalStateException if it is called again.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.header.HeaderView;

import support.binding.shared.util.fragments.guide.ListItemClickListener;

public class GuideDashboardListFragment_ViewBinding implements Unbinder {
  public GuideDashboardListFragment target;

  public View view7f0901cf;

  public GuideDashboardListFragment_ViewBinding(final GuideDashboardListFragment target, View source) {
    this.target = target;

    View view;
    // The header needs no listener, so it is looked up and cast in one step. The list is found
    // first and then cast separately, so the same view can be kept for the listener.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", HeaderView.class);
    view = Utils.findRequiredView(source, R.id.list, "field 'mListView' and method 'featureClick'");
    target.mListView = Utils.castView(view, R.id.list, "field 'mListView'", ListView.class);
    view7f0901cf = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ListItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    GuideDashboardListFragment target = this.target;
    // A second unbind finds target already null and fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeaderView = null;
    target.mListView = null;

    ((AdapterView<?>) view7f0901cf).setOnItemClickListener(null);
    view7f0901cf = null;

    this.target = null;
  }
}
