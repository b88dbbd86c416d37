/*
 * Packs the appId, eventId and optional featureId strings into a Bundle, and later unpacks them
 * onto a FavoritesNotesPagerFragment's fields. Callers either use the static factory with the two
 * required values, or create a builder, chain featureId, then call build or buildBundle.
 * injectArguments reads the same keys back, so the key strings must match on both sides.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;

public final class FavoritesNotesPagerFragmentBuilder {
  public final android.os.Bundle mArguments;

  public FavoritesNotesPagerFragmentBuilder(String appId, String eventId) {
    mArguments = new android.os.Bundle();
    mArguments.putString("appId", appId);
    mArguments.putString("eventId", eventId);
  }

  /**
   * Must run after the fragment's arguments are set. Throws IllegalStateException if there is no
   * Bundle, or if eventId or appId is missing, checking eventId first. A key present with a null
   * value passes, because only containsKey is tested. When featureId is absent, selectedFeatureId
   * keeps whatever value it already had.
   */
  public static final void injectArguments(FavoritesNotesPagerFragment fragment) {
    android.os.Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("eventId")) {
      throw new IllegalStateException("required argument eventId is not set");
    }
    fragment.eventId = args.getString("eventId");
    if (!args.containsKey("appId")) {
      throw new IllegalStateException("required argument appId is not set");
    }
    fragment.appId = args.getString("appId");
    if (args.containsKey("featureId")) {
      fragment.selectedFeatureId = args.getString("featureId");
    }
  }

  /**
   * Same result as building with these two values, but with no way to add featureId.
   */
  public static FavoritesNotesPagerFragment newFavoritesNotesPagerFragment(String appId,
      String eventId) {
    android.os.Bundle _arguments = new android.os.Bundle();
    _arguments.putString("appId", appId);
    _arguments.putString("eventId", eventId);
    FavoritesNotesPagerFragment _fragment = new FavoritesNotesPagerFragment();
    _fragment.setArguments(_arguments);
    return _fragment;
  }

  public FavoritesNotesPagerFragment build() {
    FavoritesNotesPagerFragment fragment = new FavoritesNotesPagerFragment();
    // Passes mArguments itself, unlike buildBundle, which hands out a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public FavoritesNotesPagerFragmentBuilder featureId(String featureId) {
    // A null featureId is ignored, so the key stays absent and injectArguments leaves
    // selectedFeatureId untouched; returns this for chaining.
    if (featureId != null) {
      mArguments.putString("featureId", featureId);
    }
    return this;
  }
}
