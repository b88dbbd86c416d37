/*
 * Fills a ChatDetailsFragment's presenter and appearance color cursor from two providers.
 * injectMembers sets both fields at once and rejects a null fragment, while the static helpers
 * each set a single field from its provider. Each call asks the provider again, so whether the
 * fragment gets a shared or a fresh object is up to the providers.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatDetailsFragment_MembersInjector implements MembersInjector<ChatDetailsFragment> {
  public final Provider<ChatDetailsPresenter> presenterProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  public ChatDetailsFragment_MembersInjector(
      Provider<ChatDetailsPresenter> presenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    this.presenterProvider = presenterProvider;
    this.appearanceColorsCursorProvider = appearanceColorsCursorProvider;
  }

  public static MembersInjector<ChatDetailsFragment> create(
      Provider<ChatDetailsPresenter> presenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    return new ChatDetailsFragment_MembersInjector(presenterProvider, appearanceColorsCursorProvider);
  }

  @Override
  public void injectMembers(ChatDetailsFragment instance) {
    // A null fragment fails here with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.appearanceColorsCursor = appearanceColorsCursorProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check on the instance, and each one fills only
   * its own field.
   */
  public static void injectPresenter(
      ChatDetailsFragment instance, Provider<ChatDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAppearanceColorsCursor(
      ChatDetailsFragment instance,
      Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    instance.appearanceColorsCursor = appearanceColorsCursorProvider.get();
  }
}
