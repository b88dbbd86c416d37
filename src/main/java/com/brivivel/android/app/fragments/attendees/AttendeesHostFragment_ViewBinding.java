/*
 * Fills AttendeesHostFragment's toolbar, tab layout and view pager from the inflated layout, and
 * nulls them on unbind. Each view is required and must have the declared type, so a wrong layout
 * fails at bind time. A second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.attendees;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.google.android.material.tabs.TabLayout;

public class AttendeesHostFragment_ViewBinding implements Unbinder {
  public AttendeesHostFragment target;

  public AttendeesHostFragment_ViewBinding(AttendeesHostFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AttendeesHostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat unbind hits the check above.
    this.target = null;

    target.toolbar = null;
    target.tabs = null;
    target.pager = null;
  }
}
