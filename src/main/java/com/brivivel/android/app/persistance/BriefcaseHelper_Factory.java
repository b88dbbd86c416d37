/*
 * Dagger factory that builds BriefcaseHelper by calling its @Inject constructor with a store
 * cursor, a dispatcher and an AppMetadataHelper. Unlike the other factories here it has no members
 * injector, since BriefcaseHelper has no injected fields. Each get() constructs a new helper from
 * freshly resolved providers.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BriefcaseHelper_Factory implements Factory<BriefcaseHelper> {
  public final Provider<Cursor<Briefcases.State>> briefcaseCursorProvider;
  public final Provider<Dispatcher> dispatcherProvider;
  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public BriefcaseHelper_Factory(
      Provider<Cursor<Briefcases.State>> briefcaseCursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    this.briefcaseCursorProvider = briefcaseCursorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public BriefcaseHelper get() {
    return new BriefcaseHelper(briefcaseCursorProvider.get(), dispatcherProvider.get(), appMetadataHelperProvider.get());
  }

  /**
   * Stores the three providers without resolving them; get() is the first point where they are
   * called.
   */
  public static Factory<BriefcaseHelper> create(
      Provider<Cursor<Briefcases.State>> briefcaseCursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new BriefcaseHelper_Factory(briefcaseCursorProvider, dispatcherProvider, appMetadataHelperProvider);
  }
}
