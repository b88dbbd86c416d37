/*
 * Looks up the fragment's list view in the inflated layout when constructed, and nulls it again in
 * unbind, which may run only once.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;

public class AttendeeFilterFragment_ViewBinding implements Unbinder {
  public AttendeeFilterFragment target;

  public AttendeeFilterFragment_ViewBinding(AttendeeFilterFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.list view or that view is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    AttendeeFilterFragment target = this.target;
    // The first unbind clears target, so any second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
