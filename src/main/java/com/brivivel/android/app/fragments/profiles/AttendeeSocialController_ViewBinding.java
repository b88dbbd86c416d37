/*
 * Connects an AttendeeSocialController to its Twitter, LinkedIn and Facebook buttons inside a
 * given view, and releases them on unbind. allViews collects the three buttons so they can be
 * handled together. unbind nulls the target first, so a second call throws.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;

public class AttendeeSocialController_ViewBinding implements Unbinder {
  public AttendeeSocialController target;

  public AttendeeSocialController_ViewBinding(AttendeeSocialController target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, so the three button fields are non-null
    // after construction.
    target.mTwitterButton = Utils.findRequiredView(source, R.id.twitter_button, "field 'mTwitterButton'");
    target.mLinkedInButton = Utils.findRequiredView(source, R.id.linkedin_button, "field 'mLinkedInButton'");
    target.mFacebookButton = Utils.findRequiredView(source, R.id.facebook_button, "field 'mFacebookButton'");
    target.allViews = Utils.listFilteringNull(target.mTwitterButton, target.mLinkedInButton, target.mFacebookButton);
  }

  @Override
  public void unbind() {
    AttendeeSocialController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allViews = null;
    target.mTwitterButton = null;
    target.mLinkedInButton = null;
    target.mFacebookButton = null;
  }
}
