/*
 * Builds a ConversationsBlocksProvider from a Dispatcher, a ChatBlocks.State cursor and the RPC
 * API. The get() path resolves each dependency from its provider on every call. The static
 * newConversationsBlocksProvider takes ready instances and calls the same constructor directly.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsBlocksProvider_Factory implements Factory<ConversationsBlocksProvider> {
  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<ChatBlocks.State>> cursorProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public ConversationsBlocksProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<ChatBlocks.State>> cursorProvider,
      Provider<RpcApi> rpcApiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.cursorProvider = cursorProvider;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public ConversationsBlocksProvider get() {
    // Returns a new instance on each call; the argument order matches the constructor and the
    // static helper below.
    return new ConversationsBlocksProvider(
        dispatcherProvider.get(),
        cursorProvider.get(),
        rpcApiProvider.get());
  }

  public static Factory<ConversationsBlocksProvider> create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<ChatBlocks.State>> cursorProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new ConversationsBlocksProvider_Factory(dispatcherProvider, cursorProvider, rpcApiProvider);
  }

  /**
   * Skips the providers altogether, so the caller decides where the three instances come from.
   */
  public static ConversationsBlocksProvider newConversationsBlocksProvider(
      Dispatcher dispatcher,
      Cursor<ChatBlocks.State> cursor,
      RpcApi rpcApi) {
    return new ConversationsBlocksProvider(dispatcher, cursor, rpcApi);
  }
}
