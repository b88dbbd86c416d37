/*
 * Builds a MessagesProvider from the RPC API, a Dispatcher, a Messages.State cursor and a
 * UserProfileProvider. get() asks each provider for its value on every call and constructs a new
 * MessagesProvider. newMessagesProvider builds one straight from instances the caller supplies,
 * with the same argument order.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesProvider_Factory implements Factory<MessagesProvider> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<Messages.State>> messagesCursorProvider;

  /**
   * ConversationsProvider_Factory also takes this dependency, and both reach the
   * UserProfileProvider through a provider. Whether they see the same instance depends on how it
   * is bound.
   */
  public final Provider<UserProfileProvider> userProfileProvider;

  public MessagesProvider_Factory(
      Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<Messages.State>> messagesCursorProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.messagesCursorProvider = messagesCursorProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public MessagesProvider get() {
    // The RPC API comes first here, unlike the dispatcher-first order of several sibling
    // factories, so reorder only together with the constructor.
    return new MessagesProvider(
        rpcApiProvider.get(),
        dispatcherProvider.get(),
        messagesCursorProvider.get(),
        userProfileProvider.get());
  }

  public static Factory<MessagesProvider> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<Messages.State>> messagesCursorProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new MessagesProvider_Factory(rpcApiProvider, dispatcherProvider, messagesCursorProvider, userProfileProvider);
  }

  public static MessagesProvider newMessagesProvider(
      RpcApi rpcApi,
      Dispatcher dispatcher,
      Cursor<Messages.State> messagesCursor,
      UserProfileProvider userProfileProvider) {
    return new MessagesProvider(rpcApi, dispatcher, messagesCursor, userProfileProvider);
  }
}
