/*
 * Binds a PagerFragment's toolbar, tab strip, pager and progress layout from its inflated view by
 * id, and clears them again in unbind. The constructor needs a view that holds all four ids, and
 * unbind can run only once per binding.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class PagerFragment_ViewBinding implements Unbinder {
  public PagerFragment target;

  public PagerFragment_ViewBinding(PagerFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // and the message names the field. The layout must therefore contain all four ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", androidx.appcompat.widget.Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", com.google.android.material.tabs.TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", androidx.viewpager.widget.ViewPager.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", com.brivivel.android.app.widget.ProgressLayout.class);
  }

  @Override
  public void unbind() {
    PagerFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing, because target was cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mProgressLayout = null;
  }
}
