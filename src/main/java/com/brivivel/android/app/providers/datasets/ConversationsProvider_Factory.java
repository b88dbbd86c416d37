/*
 * Builds a ConversationsProvider from a Dispatcher, two reductor cursors (chat permissions and
 * conversations) and a UserProfileProvider. get() resolves all four from providers on every call
 * and builds a new instance. newConversationsProvider does the same with instances the caller
 * already holds.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsProvider_Factory implements Factory<ConversationsProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  /**
   * The two cursor providers differ only in their State type parameter, so Dagger tells them apart
   * by that type. Swapping them in the constructor call would not compile.
   */
  public final Provider<Cursor<ChatPermissions.State>> permissionsCursorProvider;

  public final Provider<Cursor<Conversations.State>> conversationsCursorProvider;

  /**
   * Resolved inside get(), so the UserProfileProvider is looked up each time a
   * ConversationsProvider is built. Whether that yields a shared instance depends on its binding.
   */
  public final Provider<UserProfileProvider> userProfileProvider;

  public ConversationsProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<ChatPermissions.State>> permissionsCursorProvider,
      Provider<Cursor<Conversations.State>> conversationsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.permissionsCursorProvider = permissionsCursorProvider;
    this.conversationsCursorProvider = conversationsCursorProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ConversationsProvider get() {
    return new ConversationsProvider(
        dispatcherProvider.get(),
        permissionsCursorProvider.get(),
        conversationsCursorProvider.get(),
        userProfileProvider.get());
  }

  public static Factory<ConversationsProvider> create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<ChatPermissions.State>> permissionsCursorProvider,
      Provider<Cursor<Conversations.State>> conversationsCursorProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ConversationsProvider_Factory(dispatcherProvider, permissionsCursorProvider, conversationsCursorProvider, userProfileProvider);
  }

  public static ConversationsProvider newConversationsProvider(
      Dispatcher dispatcher,
      Cursor<ChatPermissions.State> permissionsCursor,
      Cursor<Conversations.State> conversationsCursor,
      UserProfileProvider userProfileProvider) {
    return new ConversationsProvider(dispatcher, permissionsCursor, conversationsCursor, userProfileProvider);
  }
}
