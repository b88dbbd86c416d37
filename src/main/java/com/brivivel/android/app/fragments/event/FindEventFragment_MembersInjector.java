/*
 * Injects a FindEventFragment's colors cursor, find-event presenter and KeenHelper from three
 * Dagger providers held in final fields. The constructor, create and injectMembers all use the
 * same order: cursor, presenter, helper. The static methods set the presenter or the helper alone.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindEventFragment_MembersInjector implements MembersInjector<FindEventFragment> {
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  /**
   * The nested EventCodePresenter.FindEventPresenter type keeps this binding separate from the
   * password screen's presenter.
   */
  public final Provider<EventCodePresenter.FindEventPresenter> findEventPresenterProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public FindEventFragment_MembersInjector(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<EventCodePresenter.FindEventPresenter> findEventPresenterProvider,
      Provider<KeenHelper> keenHelperProvider) {
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.findEventPresenterProvider = findEventPresenterProvider;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<FindEventFragment> create(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<EventCodePresenter.FindEventPresenter> findEventPresenterProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new FindEventFragment_MembersInjector(
        appColorsCursorProvider, findEventPresenterProvider, keenHelperProvider);
  }

  @Override
  public void injectMembers(FindEventFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before any provider's get() runs.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in constructor order, so a throwing provider leaves the fields after it
    // unset.
    instance.appColorsCursor = appColorsCursorProvider.get();
    instance.findEventPresenter = findEventPresenterProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  /**
   * Single-field setters for callers that inject one member; neither checks instance for null.
   */
  public static void injectFindEventPresenter(
      FindEventFragment instance,
      Provider<EventCodePresenter.FindEventPresenter> findEventPresenterProvider) {
    instance.findEventPresenter = findEventPresenterProvider.get();
  }

  public static void injectKeenHelper(
      FindEventFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
