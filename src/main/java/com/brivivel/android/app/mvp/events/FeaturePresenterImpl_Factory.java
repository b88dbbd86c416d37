/*
 * Produces FeaturePresenterImpl objects whose only constructor input is a Cursor over
 * AppearanceSettings.Colors. The members injector then completes each new instance. Every get call
 * builds a new presenter.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturePresenterImpl_Factory implements Factory<FeaturePresenterImpl> {
  public final MembersInjector<FeaturePresenterImpl> featurePresenterImplMembersInjector;
  /**
   * Supplies the colors Cursor; the presenter receives the cursor object, not a colors value read
   * at construction.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsProvider;

  public FeaturePresenterImpl_Factory(MembersInjector<FeaturePresenterImpl> featurePresenterImplMembersInjector, Provider<Cursor<AppearanceSettings.Colors>> appColorsProvider) {  
    this.featurePresenterImplMembersInjector = featurePresenterImplMembersInjector;
    this.appColorsProvider = appColorsProvider;
  }

  /**
   * The provider is read once per call, and injectMembers returns the same presenter it was given.
   */
  @Override public FeaturePresenterImpl get() {    
    return MembersInjectors.injectMembers(
        featurePresenterImplMembersInjector, new FeaturePresenterImpl(appColorsProvider.get()));
  }

  public static Factory<FeaturePresenterImpl> create(MembersInjector<FeaturePresenterImpl> featurePresenterImplMembersInjector, Provider<Cursor<AppearanceSettings.Colors>> appColorsProvider) {  
    return new FeaturePresenterImpl_Factory(featurePresenterImplMembersInjector, appColorsProvider);
  }
}
