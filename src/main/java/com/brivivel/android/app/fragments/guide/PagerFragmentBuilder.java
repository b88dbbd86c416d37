/*
 * Builds PagerFragment instances whose argument Bundle holds featureId, featureName, featureType
 * and, optionally, searchEnabled, and reads those arguments back into a fragment's fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class PagerFragmentBuilder {
  /**
   * build() hands this Bundle itself to the fragment, while buildBundle() returns a copy.
   */
  public final Bundle mArguments = new Bundle();

  public PagerFragmentBuilder(String featureId, String featureName, String featureType) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureName", featureName);
    mArguments.putString("featureType", featureType);
  }

  /**
   * Throws when the arguments are absent or any of the three required keys is missing; a key
   * present with a null value passes. searchEnabled is optional, and the field keeps its default
   * when the key is missing.
   */
  public static final void injectArguments(PagerFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if(!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
    if(!args.containsKey("featureName")) {
      throw new IllegalStateException("required argument featureName is not set");
    }
    fragment.featureName = args.getString("featureName");
    if(!args.containsKey("featureType")) {
      throw new IllegalStateException("required argument featureType is not set");
    }
    fragment.featureType = args.getString("featureType");
    if (args.containsKey("searchEnabled")) {
      fragment.searchEnabled = args.getBoolean("searchEnabled");
    }
  }

  /**
   * Unlike build(), this never sets searchEnabled, so the fragment keeps its default.
   */
  public static PagerFragment newPagerFragment(String featureId, String featureName,
                                               String featureType) {
    Bundle args_ = new Bundle();
    args_.putString("featureId", featureId);
    args_.putString("featureName", featureName);
    args_.putString("featureType", featureType);
    PagerFragment fragment_ = new PagerFragment();
    fragment_.setArguments(args_);
    return fragment_;
  }

  public PagerFragment build() {
    PagerFragment fragment_ = new PagerFragment();
    fragment_.setArguments(mArguments);
    return fragment_;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public PagerFragmentBuilder searchEnabled(boolean searchEnabled) {
    mArguments.putBoolean("searchEnabled", searchEnabled);
    return this;
  }
}
