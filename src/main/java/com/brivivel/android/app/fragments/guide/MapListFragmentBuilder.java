/*
 * Builds MapListFragment instances with the required featureId argument and restores that argument
 * into the fragment. newMapListFragment, build and buildBundle all use the "featureId" key.
 * injectArguments reads it back and throws IllegalStateException if no arguments were set or the
 * key is missing. If the key is present with a null value, it passes the check and featureId
 * becomes null.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class MapListFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public MapListFragmentBuilder(String featureId) {
    this.mArguments.putString("featureId", featureId);
  }

  public static final void injectArguments(MapListFragment fragment) {
    Bundle args = fragment.getArguments();
    if(args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    } else {
      if(!args.containsKey("featureId")) {
        throw new IllegalStateException("required argument featureId is not set");
      } else {
        fragment.featureId = args.getString("featureId");
      }
    }
  }

  public static MapListFragment newMapListFragment(String featureId) {
    Bundle bundle = new Bundle();
    bundle.putString("featureId", featureId);
    MapListFragment fragment = new MapListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  public MapListFragment build() {
    MapListFragment fragment = new MapListFragment();
    fragment.setArguments((Bundle)this.mArguments);
    return fragment;
  }

  public Bundle buildBundle() {
    // Returns a fresh Bundle copied from mArguments, so callers can change it without touching the
    // builder.
    return new Bundle(mArguments);
  }
}
