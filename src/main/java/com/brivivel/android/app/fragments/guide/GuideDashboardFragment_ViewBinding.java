/*
 * Binds the dashboard fragment's header view, ViewPager and CirclePageIndicator from the root view
 * by id. Each is looked up as a required view, so a missing or mistyped one makes the constructor
 * fail. unbind drops the target reference first and then nulls all three fields; calling it again
 * throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class GuideDashboardFragment_ViewBinding implements Unbinder {
  public GuideDashboardFragment target;

  public GuideDashboardFragment_ViewBinding(GuideDashboardFragment target, View source) {
    this.target = target;

    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", com.brivivel.android.app.widget.header.HeaderView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", androidx.viewpager.widget.ViewPager.class);
    target.mCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mCirclePageIndicator'", com.viewpagerindicator.CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    GuideDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.mViewPager = null;
    target.mCirclePageIndicator = null;
  }
}
