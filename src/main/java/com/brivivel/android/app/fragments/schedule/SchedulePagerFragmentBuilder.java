package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

/**
 * A builder class for {@link com.brivivel.android.app.fragments.schedule.SchedulePagerFragment}.
 */
public final class SchedulePagerFragmentBuilder {

  /**
   * The arguments that build hands to each new fragment; the same Bundle is reused across calls.
   */
  private final Bundle mArguments;

  /**
   * Creates a builder for a {@link com.brivivel.android.app.fragments.schedule.SchedulePagerFragment} with the specified arguments.
   *
   * @param featureId parameter for the field featureId
   * @param title parameter for the field title
   */
  public SchedulePagerFragmentBuilder(String featureId, String title) {
    mArguments = new Bundle();
    mArguments.putString("featureId", featureId);
    mArguments.putString("title", title);
  }

  /**
   * Injects the arguments of the builder into the target fragment.
   */
  public static final void injectArguments(SchedulePagerFragment target) {
    Bundle args = target.getArguments();
    // Fails fast if the fragment was created without its arguments.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The key must be present, though its value may be null; null is then stored in the field.
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    target.featureId = args.getString("featureId");
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    target.title = args.getString("title");
  }

  /**
   * Creates a {@link com.brivivel.android.app.fragments.schedule.SchedulePagerFragment} with the given arguments.
   * @param featureId parameter for the field featureId
   * @param title parameter for the field title
   */
  public static SchedulePagerFragment newSchedulePagerFragment(String featureId,
      String title) {
    Bundle args = new Bundle();
    args.putString("featureId", featureId);
    args.putString("title", title);
    SchedulePagerFragment fragment = new SchedulePagerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Create the {@link com.brivivel.android.app.fragments.schedule.SchedulePagerFragment} instance using the builders values.
   */
  public SchedulePagerFragment build() {
    SchedulePagerFragment fragment = new SchedulePagerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Returns an initialized {@link Bundle} for use with an Android Framework fragment manager.
   */
  public Bundle buildBundle() {
    // Returns a copy, so a caller changing it cannot alter the builder's own arguments.
    return new Bundle(mArguments);
  }

}
