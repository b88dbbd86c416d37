/*
 * Creates MapFragment instances that carry the required featureId argument, and copies that
 * argument back into the fragment's field. newMapFragment and the builder both store the id under
 * the "featureId" key. injectArguments reads it back and throws IllegalStateException when there
 * are no arguments or the key is absent.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class MapFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public MapFragmentBuilder(String featureId) {
    this.mArguments.putString("featureId", featureId);
  }

  public static final void injectArguments(MapFragment fragment) {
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

  public static MapFragment newMapFragment(String featureId) {
    Bundle bundle = new Bundle();
    bundle.putString("featureId", featureId);
    MapFragment fragment = new MapFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  public MapFragment build() {
    MapFragment fragment = new MapFragment();
    // The fragment receives this builder's own Bundle object, whereas buildBundle hands out a new
    // Bundle built from it.
    fragment.setArguments((Bundle)this.mArguments);
    return fragment;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }
}
