/*
 * Creates SponsoredPostsFragment instances that carry targetId under the "targetId" argument key,
 * and copies that argument back into the fragment's field. A fragment must get its arguments from
 * here before injectArguments runs on it.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

/**
 * Builds a SponsoredPostsFragment whose arguments carry the required targetId.
 */
public final class SponsoredPostsFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public SponsoredPostsFragmentBuilder(String targetId) {
    this.mArguments.putString("targetId", targetId);
  }

  /**
   * Throws if the fragment has no arguments or lacks the key. A key stored with a null value still
   * passes and leaves targetId null.
   */
  public static final void injectArguments(SponsoredPostsFragment fragment) {
    Bundle args = fragment.getArguments();
    if(args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    } else {
      if(!args.containsKey("targetId")) {
        throw new IllegalStateException("required argument targetId is not set");
      } else {
        fragment.targetId = args.getString("targetId");
      }
    }
  }

  public static SponsoredPostsFragment newSponsoredPostsFragment(String targetId) {
    Bundle bundle = new Bundle();
    bundle.putString("targetId", targetId);
    SponsoredPostsFragment fragment = new SponsoredPostsFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  public SponsoredPostsFragment build() {
    SponsoredPostsFragment fragment = new SponsoredPostsFragment();
    // Hands over the builder's own Bundle, so fragments built twice from one builder share it;
    // buildBundle returns a copy instead.
    fragment.setArguments((Bundle)this.mArguments);
    return fragment;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }
}
