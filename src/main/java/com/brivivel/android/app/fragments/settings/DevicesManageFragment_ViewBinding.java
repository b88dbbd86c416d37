/*
 * Attaches the fragment's ListView from the view with id list, failing if that view is absent or
 * is not a ListView, and nulls it on unbind; a second unbind throws.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;

public class DevicesManageFragment_ViewBinding implements Unbinder {
  public DevicesManageFragment target;

  public DevicesManageFragment_ViewBinding(DevicesManageFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    DevicesManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
