/*
 * Injects an EventPasswordFragment's colors cursor and its password presenter from two Dagger
 * providers. injectMembers rejects a null fragment and then calls get() once on each provider.
 * Only the presenter has a static single-field injector here.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventPasswordFragment_MembersInjector implements MembersInjector<EventPasswordFragment> {
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  /**
   * Typed as the nested EventCodePresenter.EventPasswordPresenter, a different binding from the
   * find-event presenter, so the two screens are never given each other's presenter.
   */
  public final Provider<EventCodePresenter.EventPasswordPresenter> eventPasswordPresenterProvider;

  public EventPasswordFragment_MembersInjector(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<EventCodePresenter.EventPasswordPresenter> eventPasswordPresenterProvider) {
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.eventPasswordPresenterProvider = eventPasswordPresenterProvider;
  }

  public static MembersInjector<EventPasswordFragment> create(
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<EventCodePresenter.EventPasswordPresenter> eventPasswordPresenterProvider) {
    return new EventPasswordFragment_MembersInjector(
        appColorsCursorProvider, eventPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(EventPasswordFragment instance) {
    if (instance == null) {
      // Fails before any provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The cursor is assigned before the presenter; if its get() throws, eventPasswordPresenter
    // stays unset.
    instance.appColorsCursor = appColorsCursorProvider.get();
    instance.eventPasswordPresenter = eventPasswordPresenterProvider.get();
  }

  /**
   * Sets only the presenter and, unlike injectMembers, does not check instance for null.
   */
  public static void injectEventPasswordPresenter(
      EventPasswordFragment instance,
      Provider<EventCodePresenter.EventPasswordPresenter> eventPasswordPresenterProvider) {
    instance.eventPasswordPresenter = eventPasswordPresenterProvider.get();
  }
}
