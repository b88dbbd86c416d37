/*
 * Implements Dagger's MembersInjector for FavoritesNotesPagerFragment. It holds six providers
 * given at construction, and injectMembers pulls one value from each and writes it into the
 * matching fragment field. Each static inject method does the same for a single field, so a caller
 * can set one dependency without the others. Nothing is shared between fragments except the
 * providers themselves. Whether get returns a fresh or a shared instance depends on each
 * provider's binding.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesNotesPagerFragment_MembersInjector implements MembersInjector<FavoritesNotesPagerFragment> {
  public final Provider<Context> ctxProvider;

  public final Provider<String> mBriefcaseEventIdProvider;

  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  /**
   * Supplies a reductor Cursor over the appearance colour settings, which ends up in the
   * fragment's appColorsCursor.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public FavoritesNotesPagerFragment_MembersInjector(
      Provider<Context> ctxProvider, 
      Provider<String> mBriefcaseEventIdProvider, 
      Provider<BriefcaseHelper> mBriefcaseHelperProvider, 
      Provider<AppConfigsProvider> appConfigsProvider, 
      Provider<AppSettingsProvider> appSettingsProvider, 
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {  
    this.ctxProvider = ctxProvider;  
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;  
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;  
    this.appConfigsProvider = appConfigsProvider;  
    this.appSettingsProvider = appSettingsProvider;  
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  /**
   * Factory used in place of the constructor. It adds no checks, so a null provider only fails
   * later, when injectMembers calls get on it.
   */
  public static MembersInjector<FavoritesNotesPagerFragment> create(
      Provider<Context> ctxProvider, 
      Provider<String> mBriefcaseEventIdProvider, 
      Provider<BriefcaseHelper> mBriefcaseHelperProvider, 
      Provider<AppConfigsProvider> appConfigsProvider, 
      Provider<AppSettingsProvider> appSettingsProvider, 
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {  
      return new FavoritesNotesPagerFragment_MembersInjector(ctxProvider, mBriefcaseEventIdProvider, mBriefcaseHelperProvider, appConfigsProvider, appSettingsProvider, appColorsCursorProvider);
  }

  @Override
  public void injectMembers(FavoritesNotesPagerFragment instance) {  
    // A null fragment is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order. If a provider's get throws, the fields before it are
    // already set and the ones after keep their old values.
    instance.ctx = ctxProvider.get();
    instance.mBriefcaseEventId = mBriefcaseEventIdProvider.get();
    instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  /**
   * Sets only ctx, for injecting fields one at a time instead of through injectMembers. Unlike
   * injectMembers there is no null check here, so a null instance fails with NullPointerException
   * on the assignment.
   */
  public static void injectCtx(FavoritesNotesPagerFragment instance, Provider<Context> ctxProvider) {
    instance.ctx = ctxProvider.get();
  }

  /**
   * Each call asks the provider again, so repeated calls may assign a different value depending on
   * the binding.
   */
  public static void injectMBriefcaseEventId(FavoritesNotesPagerFragment instance, Provider<String> mBriefcaseEventIdProvider) {
    instance.mBriefcaseEventId = mBriefcaseEventIdProvider.get();
  }

  public static void injectMBriefcaseHelper(FavoritesNotesPagerFragment instance, Provider<BriefcaseHelper> mBriefcaseHelperProvider) {
    instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
  }

  public static void injectAppConfigsProvider(FavoritesNotesPagerFragment instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static void injectAppSettingsProvider(FavoritesNotesPagerFragment instance, Provider<AppSettingsProvider> appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider.get();
  }

  public static void injectAppColorsCursor(FavoritesNotesPagerFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }
}
