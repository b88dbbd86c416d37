/*
 * Stores the session id in an arguments Bundle under the key "sessionId", attaches that Bundle to
 * a new SessionPollsFragment, and reads the id back into the fragment's field. The key string must
 * match in the constructor and in injectArguments.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

public final class SessionPollsFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public SessionPollsFragmentBuilder(String sessionId) {
    mArguments.putString("sessionId", sessionId);
  }

  public static SessionPollsFragment newSessionPollsFragment(String sessionId) {
    return new SessionPollsFragmentBuilder(sessionId).build();
  }

  public static final void injectArguments(SessionPollsFragment fragment) {
    Bundle args = fragment.getArguments();
    // Both checks throw IllegalStateException: one when there is no Bundle at all, the other when
    // the Bundle lacks the key. A key that is present with a null value passes and yields null.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if(!args.containsKey("sessionId")) {
      throw new IllegalStateException("required argument sessionId is not set");
    }
    fragment.sessionId = args.getString("sessionId");
  }

  public SessionPollsFragment build() {
    SessionPollsFragment fragment = new SessionPollsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
