/*
 * Binds GalleryViewHolder.mPager to the ViewPager with id pager inside the source view through
 * ButterKnife's required-view lookup. unbind nulls the pager field and the target; calling it a
 * second time throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class AdsViewHolder$GalleryViewHolder_ViewBinding implements Unbinder {
  public AdsViewHolder.GalleryViewHolder target;

  public AdsViewHolder$GalleryViewHolder_ViewBinding(AdsViewHolder.GalleryViewHolder target,
      View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AdsViewHolder.GalleryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
  }
}
