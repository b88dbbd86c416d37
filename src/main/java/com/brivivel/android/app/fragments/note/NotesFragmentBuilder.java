/*
 * Builds NotesFragment argument bundles and reads them back. The constructor stores the required
 * appId and eventId, and taggableTarget optionally adds a target through BookmarkbleBundler. build
 * and buildBundle hand the arguments on. injectArguments is the reverse step: it copies the values
 * from a fragment's arguments into its fields, and it must run before those fields are used.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

import com.brivivel.android.app.data.Bookmarkable;

public final class NotesFragmentBuilder {
  public final Bundle mArguments;

  public static final NotesFragment.BookmarkbleBundler bundler1 =
      new NotesFragment.BookmarkbleBundler();

  /**
   * Create the builder with all required arguments (if any)
   */
  public NotesFragmentBuilder(
      String appId, 
      String eventId) {
    mArguments = new Bundle();
    mArguments.putString("appId", appId);
    mArguments.putString("eventId", eventId);
  }

  /**
   * Build a new fragment instance (which includes newing it up and setting up the arguments bundle)
   */
  public NotesFragment build() {
    NotesFragment fragment = new NotesFragment();
    // The fragment gets the builder's own Bundle, not a copy, so later taggableTarget calls on
    // this builder also change that fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /** Return fragment args as a Bundle (ie, to later be passed to setArguments) */
  public Bundle buildBundle() {
    // A copy, so later calls on this builder leave the returned Bundle unchanged.
    return new Bundle(mArguments);
  }

  public NotesFragmentBuilder taggableTarget(Bookmarkable taggableTarget) {
    if (taggableTarget != null) {
      // A null target writes nothing. Otherwise the flag key records that a target was stored, and
      // injectArguments reads the target only when that flag is true.
      mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.taggableTarget", true);
      bundler1.put("taggableTarget", taggableTarget, this.mArguments);
    }
    return this;
  }

  public static NotesFragment newNotesFragment(String appId, String eventId) {
    return new NotesFragmentBuilder(appId, eventId).build();
  }

  public static final void injectArguments(NotesFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    // Required keys only need to be present; a key stored with a null value passes the check and
    // leaves the field null.
    if (!args.containsKey("eventId")) {
      throw new IllegalStateException("required argument eventId is not set");
    }
    fragment.eventId = args.getString("eventId");
    if (!args.containsKey("appId")) {
      throw new IllegalStateException("required argument appId is not set");
    }
    fragment.appId = args.getString("appId");
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.taggableTarget")) {
      fragment.taggableTarget = bundler1.get("taggableTarget", args);
    }
  }
}
