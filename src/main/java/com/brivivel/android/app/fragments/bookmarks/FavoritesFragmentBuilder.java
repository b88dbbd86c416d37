/*
 * Creates FavoritesFragment instances with their required appId and eventId arguments and copies
 * those arguments back into the fragment's fields. A builder holds one argument Bundle: build
 * attaches it and buildBundle returns a copy.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.os.Bundle;

public final class FavoritesFragmentBuilder {
  public final Bundle mArguments;

  public FavoritesFragmentBuilder(String appId, String eventId) {
    mArguments = new Bundle();
    mArguments.putString("appId", appId);
    mArguments.putString("eventId", eventId);
  }

  public FavoritesFragment build() {
    FavoritesFragment fragment = new FavoritesFragment();
    // The same Bundle goes to every fragment built by this builder; buildBundle hands out a copy
    // instead.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Throws IllegalStateException if the arguments are absent or lack either key; eventId is
   * written before appId is checked, so a missing appId leaves eventId already set.
   */
  public static final void injectArguments(FavoritesFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new java.lang.IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("eventId")) {
      throw new java.lang.IllegalStateException("required argument eventId is not set");
    }
    fragment.eventId = args.getString("eventId");
    if (!args.containsKey("appId")) {
      throw new java.lang.IllegalStateException("required argument appId is not set");
    }
    fragment.appId = args.getString("appId");
  }

  public static FavoritesFragment newFavoritesFragment(String appId, String eventId) {
    Bundle args = new Bundle();
    args.putString("appId", appId);
    args.putString("eventId", eventId);

    FavoritesFragment fragment = new FavoritesFragment();
    fragment.setArguments(args);

    return fragment;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }
}
