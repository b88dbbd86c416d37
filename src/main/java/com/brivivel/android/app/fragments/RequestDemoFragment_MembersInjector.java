/*
 * Dagger MembersInjector for RequestDemoFragment that keeps one Provider per injected field.
 * injectMembers fills demoPresenter and colorsCursor from those stored providers. Each static
 * inject method sets a single field from a Provider passed in by the caller.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.help.RequestDemoPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestDemoFragment_MembersInjector implements MembersInjector<RequestDemoFragment> {
  public final Provider<RequestDemoPresenter> demoPresenterProvider;
  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public RequestDemoFragment_MembersInjector(
      Provider<RequestDemoPresenter> demoPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.demoPresenterProvider = demoPresenterProvider;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  public static MembersInjector<RequestDemoFragment> create(
      Provider<RequestDemoPresenter> demoPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new RequestDemoFragment_MembersInjector(demoPresenterProvider, colorsCursorProvider);
  }

  @Override
  public void injectMembers(RequestDemoFragment instance) {
    // Fails at once on null, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks its provider anew; whether the same object comes back each time depends on
    // how that provider is bound.
    instance.demoPresenter = demoPresenterProvider.get();
    instance.colorsCursor = colorsCursorProvider.get();
  }

  public static void injectDemoPresenter(RequestDemoFragment instance,
      Provider<RequestDemoPresenter> demoPresenterProvider) {
    instance.demoPresenter = demoPresenterProvider.get();
  }

  public static void injectColorsCursor(RequestDemoFragment instance,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    instance.colorsCursor = colorsCursorProvider.get();
  }
}
