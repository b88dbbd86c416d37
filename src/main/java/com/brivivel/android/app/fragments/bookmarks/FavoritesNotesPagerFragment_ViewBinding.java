/*
 * Binds FavoritesNotesPagerFragment's view fields to views found by id in an inflated layout, and
 * wires a click on the sliding space view to the fragment, following Butterknife's Unbinder
 * contract. The constructor looks up every view, and unbind reverses this by clearing the fields
 * and detaching the listener. Each lookup is required, so a layout missing any of these ids makes
 * the constructor throw instead of leaving a field null.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class FavoritesNotesPagerFragment_ViewBinding implements Unbinder {
  public FavoritesNotesPagerFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view the constructor set it on.
   */
  public View view7f0902fe;

  public FavoritesNotesPagerFragment_ViewBinding(final FavoritesNotesPagerFragment target,
      View source) {
    this.target = target;

    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // mFeatureSelector is bound as a plain View, so no type cast is checked for it.
    target.mFeatureSelector = Utils.findRequiredView(source, R.id.feature_selector, "field 'mFeatureSelector'");
    target.mFeatureName = Utils.findRequiredViewAsType(source, R.id.feature_name, "field 'mFeatureName'", TextView.class);
    target.mSelectorIcon = Utils.findRequiredViewAsType(source, R.id.selector_icon, "field 'mSelectorIcon'", ImageView.class);
    // The description string names the handler method and only shows up in the error thrown when
    // the view is missing.
    view7f0902fe = Utils.findRequiredView(source, R.id.sliding_space, "method 'onSpaceClicked'");
    view7f0902fe.setOnClickListener(new SpaceClickListener(this, target));
  }

  @Override
  public void unbind() {
    FavoritesNotesPagerFragment target = this.target;
    // A second unbind throws, because the first one nulled target. Clearing this.target before the
    // fields marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingUpPanelLayout = null;
    target.mProgressLayout = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mFeatureSelector = null;
    target.mFeatureName = null;
    target.mSelectorIcon = null;

    // The listener was built with both the binding and the fragment. Detaching it means the view
    // no longer reaches either of them.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
  }
}
