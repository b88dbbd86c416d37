/*
 * Binds BannerViewHolder.mBannerImageView to the view with id banner_image_view inside the given
 * source, and ButterKnife's required-view lookup fails if that view is missing or has another
 * type. unbind clears both the field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BannerImageView;

public class AdsViewHolder$BannerViewHolder_ViewBinding implements Unbinder {
  public AdsViewHolder.BannerViewHolder target;

  public AdsViewHolder$BannerViewHolder_ViewBinding(AdsViewHolder.BannerViewHolder target,
      View source) {
    this.target = target;

    target.mBannerImageView = Utils.findRequiredViewAsType(source, R.id.banner_image_view, "field 'mBannerImageView'", BannerImageView.class);
  }

  @Override
  public void unbind() {
    AdsViewHolder.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerImageView = null;
  }
}
