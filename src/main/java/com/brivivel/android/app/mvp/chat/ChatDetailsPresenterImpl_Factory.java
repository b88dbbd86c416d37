/*
 * Supplies ChatDetailsPresenterImpl instances for Dagger. Each get() obtains a
 * UserProfileProvider, a ConversationsProvider and an ImageUploader from their providers,
 * constructs the presenter with them, and runs the members injector on the result. create builds
 * the factory from the same four arguments.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.images.ImageUploader;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDetailsPresenterImpl_Factory
    implements Factory<ChatDetailsPresenterImpl> {
  public final MembersInjector<ChatDetailsPresenterImpl> chatDetailsPresenterImplMembersInjector;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<ConversationsProvider> conversationsProvider;

  public final Provider<ImageUploader> imageUploaderProvider;

  public ChatDetailsPresenterImpl_Factory(
      MembersInjector<ChatDetailsPresenterImpl> chatDetailsPresenterImplMembersInjector,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    this.chatDetailsPresenterImplMembersInjector = chatDetailsPresenterImplMembersInjector;
    this.userProfileProvider = userProfileProvider;
    this.conversationsProvider = conversationsProvider;
    this.imageUploaderProvider = imageUploaderProvider;
  }

  @Override
  public ChatDetailsPresenterImpl get() {
    // The user profile provider comes first in the constructor call, then conversations, then the
    // image uploader. Members marked for injection are filled only after the constructor has
    // returned.
    return MembersInjectors.injectMembers(
        chatDetailsPresenterImplMembersInjector,
        new ChatDetailsPresenterImpl(
            userProfileProvider.get(), conversationsProvider.get(), imageUploaderProvider.get()));
  }

  /**
   * No dependency is requested here. The providers are only stored, and each is queried once per
   * get().
   */
  public static Factory<ChatDetailsPresenterImpl> create(
      MembersInjector<ChatDetailsPresenterImpl> chatDetailsPresenterImplMembersInjector,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    return new ChatDetailsPresenterImpl_Factory(
        chatDetailsPresenterImplMembersInjector,
        userProfileProvider,
        conversationsProvider,
        imageUploaderProvider);
  }
}
