/*
 * Sets AboutDetailsFragment's configCursor from a provider, either through injectMembers on an
 * instance made by create or through the static injectConfigCursor helper.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.yheriatovych.reductor.Cursor;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the config cursor that AboutDetailsFragment reads its section from.
 */
public final class AboutDetailsFragment_MembersInjector implements MembersInjector<AboutDetailsFragment> {
  /**
   * Asked once per injection; the cursor it returns is what findSection later reads the config
   * state from.
   */
  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public AboutDetailsFragment_MembersInjector(Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    this.configCursorProvider = configCursorProvider;
  }

  public static MembersInjector<AboutDetailsFragment> create(Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    return new AboutDetailsFragment_MembersInjector(configCursorProvider);
  }

  @Override
  public void injectMembers(AboutDetailsFragment instance) {
    // A null target fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.configCursor = configCursorProvider.get();
  }

  /**
   * Static form for callers that already hold the provider; it does not check the instance for
   * null.
   */
  public static void injectConfigCursor(AboutDetailsFragment instance, Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    instance.configCursor = configCursorProvider.get();
  }
}
