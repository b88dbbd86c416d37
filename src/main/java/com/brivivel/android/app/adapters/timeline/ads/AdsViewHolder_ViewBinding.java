/*
 * Looks up an AdsViewHolder's views by id and assigns them to its fields, then reads three pixel
 * sizes and an error drawable from the view's resources. unbind clears the view fields and may be
 * called once.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;

/**
 * Keeps the holder only until unbind, and uses it as a flag that the bindings are still live.
 */
public class AdsViewHolder_ViewBinding implements Unbinder {
  public AdsViewHolder target;

  /**
   * Each findRequiredViewAsType fails with an IllegalStateException naming the field if the id is
   * missing from the layout. The same applies if the view is not of the given class. The quoted
   * string only feeds that error message.
   */
  public AdsViewHolder_ViewBinding(AdsViewHolder target, View source) {
    this.target = target;

    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeTextView'", TextView.class);
    target.mCaptionTextView = Utils.findRequiredViewAsType(source, R.id.caption, "field 'mCaptionTextView'", TextView.class);
    // Typed as plain View, so no cast check is made for the more button or the sponsor layout.
    target.mMoreButton = Utils.findRequiredView(source, R.id.more_button, "field 'mMoreButton'");
    target.mTargetImageView = Utils.findRequiredViewAsType(source, R.id.target_image, "field 'mTargetImageView'", RoundedForegroundImageView.class);
    target.adsSubSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_subsubtitle, "field 'adsSubSubtitle'", TextView.class);
    target.adsSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_subtitle, "field 'adsSubtitle'", TextView.class);
    target.adsTitle = Utils.findRequiredViewAsType(source, R.id.ads_title, "field 'adsTitle'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.ads_button, "field 'mButton'", BrivivelButton.class);
    target.mSponsoredContainer = Utils.findRequiredViewAsType(source, R.id.sponsored_container, "field 'mSponsoredContainer'", FrameLayout.class);
    target.mSponsorLayout = Utils.findRequiredView(source, R.id.sponsor_layout, "field 'mSponsorLayout'");

    // The dimensions are converted to whole pixels for this device's density once at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.sponsorIconWidth = res.getDimensionPixelSize(R.dimen.sponsor_icon_width);
    target.sponsorIconHeight = res.getDimensionPixelSize(R.dimen.sponsor_icon_height);
    target.speakerIconSize = res.getDimensionPixelSize(R.dimen.speaker_icon_size);
    target.mErrorDrawable = ContextCompat.getDrawable(context, R.drawable.placeholder_organization);
  }

  /**
   * Only the view fields are nulled; the pixel sizes and the error drawable stay on the holder.
   */
  @Override
  public void unbind() {
    AdsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind throws instead of repeating.
    this.target = null;

    target.mTimeTextView = null;
    target.mCaptionTextView = null;
    target.mMoreButton = null;
    target.mTargetImageView = null;
    target.adsSubSubtitle = null;
    target.adsSubtitle = null;
    target.adsTitle = null;
    target.mButton = null;
    target.mSponsoredContainer = null;
    target.mSponsorLayout = null;
  }
}
