/*
 * Extends the base details binding with a social details screen's email, phone and website rows
 * and their text views. It also binds the posts and social blocks, the three network icons, the
 * rounded image and a divider. The superclass binds its fields first. unbind clears these fields
 * before handing over to the superclass, so setup and teardown run in opposite orders.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;

public class SocialDetailsFragment_ViewBinding extends BaseDetailsFragment_ViewBinding {
  public SocialDetailsFragment target;

  public SocialDetailsFragment_ViewBinding(SocialDetailsFragment target, View source) {
    // Must run first so the base class fields are bound before the subclass fields. A missing id
    // in the base layout fails before any field below is set.
    super(target, source);

    // This typed reference is the one unbind below checks and clears.
    this.target = target;

    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'mEmailLayout'", View.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", TextView.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", View.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneView'", TextView.class);
    target.mWebsiteLayout = Utils.findRequiredViewAsType(source, R.id.website_layout, "field 'mWebsiteLayout'", View.class);
    target.mWebsiteView = Utils.findRequiredViewAsType(source, R.id.website, "field 'mWebsiteView'", TextView.class);
    target.mPostsLayout = Utils.findRequiredViewAsType(source, R.id.posts_layout, "field 'mPostsLayout'", View.class);
    target.mLinkedinView = Utils.findRequiredViewAsType(source, R.id.linkedin, "field 'mLinkedinView'", View.class);
    target.mFacebookView = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'mFacebookView'", View.class);
    target.mTwitterView = Utils.findRequiredViewAsType(source, R.id.twitter, "field 'mTwitterView'", View.class);
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.social_layout, "field 'mSocialLayout'", View.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", RoundedForegroundImageView.class);
    target.infoDivider = Utils.findRequiredViewAsType(source, R.id.info_divider, "field 'infoDivider'", View.class);
    // infoViews holds the email, phone, website and social layouts in that order, the same views
    // as the four layout fields. Each findRequiredView throws on a missing id rather than
    // returning null, so the null filter leaves all four in place.
    target.infoViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.email_layout, "field 'infoViews'"),
        Utils.findRequiredView(source, R.id.phone_layout, "field 'infoViews'"),
        Utils.findRequiredView(source, R.id.website_layout, "field 'infoViews'"),
        Utils.findRequiredView(source, R.id.social_layout, "field 'infoViews'"));
  }

  @Override
  public void unbind() {
    SocialDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailLayout = null;
    target.mEmailView = null;
    target.mPhoneLayout = null;
    target.mPhoneView = null;
    target.mWebsiteLayout = null;
    target.mWebsiteView = null;
    target.mPostsLayout = null;
    target.mLinkedinView = null;
    target.mFacebookView = null;
    target.mTwitterView = null;
    target.mSocialLayout = null;
    target.mImageView = null;
    target.infoDivider = null;
    target.infoViews = null;

    // Runs last, after this class has cleared its own target. A repeated unbind therefore fails at
    // the check above before the superclass is reached.
    super.unbind();
  }
}
