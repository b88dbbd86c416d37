/*
 * Dagger factory for AccessManager; each get() builds a new instance, so any sharing depends on
 * the component, not on this class.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessManager_Factory implements Factory<AccessManager> {
  public final Provider<SessionManager> sessionManagerProvider;
  public final Provider<Cursor<AccessSettings.State>> accessCursorProvider;

  public AccessManager_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.accessCursorProvider = accessCursorProvider;
  }

  @Override
  public AccessManager get() {
    // The session manager is resolved now, but the cursor provider is handed over unresolved, so
    // the access state's cursor is first fetched when accessCode runs.
    return new AccessManager(sessionManagerProvider.get(), accessCursorProvider);
  }

  public static Factory<AccessManager> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    return new AccessManager_Factory(sessionManagerProvider, accessCursorProvider);
  }
}
