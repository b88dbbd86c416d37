/*
 * Binds views from an inflated layout to a SchedulePagerFragment's fields: toolbar, empty-content
 * view, pager, tab strip and floating action button. The constructor looks up each view by id and
 * fails with an exception naming the field when a required view is missing or has the wrong type.
 * It also attaches a click listener to the button. unbind reverses this by nulling the fields and
 * removing the listener, and it can run only once per binding.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.github.clans.fab.FloatingActionButton;

import shared.common.android.app.fragments.listeners.FabClickListener;

public class SchedulePagerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and later uses that null to spot
   * a second call.
   */
  public SchedulePagerFragment target;

  /**
   * Keeps the button view apart from target.mFab, so unbind can still detach the listener after
   * the fragment's field has been cleared.
   */
  public View fabView;

  public SchedulePagerFragment_ViewBinding(final SchedulePagerFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNoContentView = Utils.findRequiredView(source, R.id.no_content, "field 'mNoContentView'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SchedulePagerTabStripView.class);
    View view;
    // The description string only appears in the error message when the view is absent, so it
    // names both the field and the click method that depend on this id.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onMyScheduleFabClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    fabView = view;
    // The listener is given both this binding and the fragment, and it stays attached until unbind
    // clears it.
    view.setOnClickListener(new FabClickListener(this, target));
  }

  @Override
  public void unbind() {
    SchedulePagerFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNoContentView = null;
    target.mViewPager = null;
    target.mTabs = null;
    target.mFab = null;

    // The listener is removed from the stored view, so the view no longer holds the listener after
    // unbinding.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
