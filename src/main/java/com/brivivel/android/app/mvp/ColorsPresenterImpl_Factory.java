/*
 * A Dagger factory that builds a new ColorsPresenterImpl on each get call. The colors cursor is
 * pulled from its provider at that moment and passed to the constructor. The members injector then
 * runs on the new instance before it is returned. create is the static way to build the factory
 * and just wraps the constructor.
 */
package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorsPresenterImpl_Factory implements Factory<ColorsPresenterImpl> {
  public final MembersInjector<ColorsPresenterImpl> colorsPresenterImplMembersInjector;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public ColorsPresenterImpl_Factory(
      MembersInjector<ColorsPresenterImpl> colorsPresenterImplMembersInjector,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.colorsPresenterImplMembersInjector = colorsPresenterImplMembersInjector;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  @Override
  public ColorsPresenterImpl get() {
    // Constructor injection comes first and member injection second, so injected fields are not
    // yet set while the ColorsPresenterImpl constructor runs.
    return MembersInjectors.injectMembers(
        colorsPresenterImplMembersInjector, new ColorsPresenterImpl(colorsCursorProvider.get()));
  }

  public static Factory<ColorsPresenterImpl> create(
      MembersInjector<ColorsPresenterImpl> colorsPresenterImplMembersInjector,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new ColorsPresenterImpl_Factory(
        colorsPresenterImplMembersInjector, colorsCursorProvider);
  }
}
