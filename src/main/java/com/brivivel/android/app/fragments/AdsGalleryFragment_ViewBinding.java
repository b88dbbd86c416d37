/*
 * Binds the ads gallery fragment's view fields to views found in its inflated layout and reads
 * three icon sizes from resources. unbind then clears the view fields again. The constructor needs
 * the layout to exist already, and unbind works only once per binding.
 */
package com.brivivel.android.app.fragments;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;

public class AdsGalleryFragment_ViewBinding implements Unbinder {
  public AdsGalleryFragment target;

  public AdsGalleryFragment_ViewBinding(AdsGalleryFragment target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with that id or if the view has a
    // different type. The quoted field name appears in that error message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mControlsViewGroup = Utils.findRequiredViewAsType(source, R.id.controls, "field 'mControlsViewGroup'", ViewGroup.class);
    target.mAdsButton = Utils.findRequiredViewAsType(source, R.id.ads_button, "field 'mAdsButton'", BrivivelButton.class);
    target.mTargetImageView = Utils.findRequiredViewAsType(source, R.id.target_image, "field 'mTargetImageView'", RoundedForegroundImageView.class);
    // timeTV and mTargetView are fetched as plain View, so no type check applies to them.
    target.timeTV = Utils.findRequiredView(source, R.id.time, "field 'timeTV'");
    target.adsTitle = Utils.findRequiredViewAsType(source, R.id.ads_title, "field 'adsTitle'", TextView.class);
    target.adsSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_subtitle, "field 'adsSubtitle'", TextView.class);
    target.adsSubSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_subsubtitle, "field 'adsSubSubtitle'", TextView.class);
    target.mTargetView = Utils.findRequiredView(source, R.id.sponsor_layout, "field 'mTargetView'");

    // The sizes are read in pixels from the source view's context. unbind leaves them set because
    // they hold no views.
    Resources res = source.getContext().getResources();
    target.speakerIconSize = res.getDimensionPixelSize(R.dimen.speaker_icon_size);
    target.sponsorIconHeight = res.getDimensionPixelSize(R.dimen.sponsor_icon_height);
    target.sponsorIconWidth = res.getDimensionPixelSize(R.dimen.sponsor_icon_width);
  }

  @Override
  public void unbind() {
    AdsGalleryFragment target = this.target;
    // A second unbind fails here because the first one nulled target. Clearing target before the
    // fields makes each binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mControlsViewGroup = null;
    target.mAdsButton = null;
    target.mTargetImageView = null;
    target.timeTV = null;
    target.adsTitle = null;
    target.adsSubtitle = null;
    target.adsSubSubtitle = null;
    target.mTargetView = null;
  }
}
