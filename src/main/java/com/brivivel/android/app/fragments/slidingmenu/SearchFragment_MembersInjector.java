/*
 * Fills a SearchFragment's search presenter, analytics helper and hub-settings cursor from three
 * providers. injectMembers rejects a null fragment and then asks each provider once, in field
 * order. The static inject methods each set one field and skip the null check.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  public final Provider<GlobalSearchPresenter> globalSearchPresenterProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  /**
   * Supplies the cursor that SearchFragment reads for the current hub settings on every search
   * result.
   */
  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public SearchFragment_MembersInjector(Provider<GlobalSearchPresenter> globalSearchPresenterProvider, Provider<KeenHelper> keenHelperProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    this.globalSearchPresenterProvider = globalSearchPresenterProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
  }

  /**
   * The static factory only forwards the three providers to the constructor. Their distinct
   * generic types make a wrong argument order a compile error.
   */
  public static MembersInjector<SearchFragment> create(Provider<GlobalSearchPresenter> globalSearchPresenterProvider, Provider<KeenHelper> keenHelperProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    return new SearchFragment_MembersInjector(globalSearchPresenterProvider, keenHelperProvider, hubSettingsCursorProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields must be set before the fragment reaches onStart or emits a query, because
    // onStart, onSearchResult and the analytics subscription use them without null checks.
    instance.globalSearchPresenter = globalSearchPresenterProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
  }

  public static void injectGlobalSearchPresenter(SearchFragment instance, Provider<GlobalSearchPresenter> globalSearchPresenterProvider) {
    instance.globalSearchPresenter = globalSearchPresenterProvider.get();
  }

  public static void injectKeenHelper(SearchFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  /**
   * Like the other single-field helpers, this does not check instance for null.
   */
  public static void injectHubSettingsCursor(SearchFragment instance, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
  }
}
