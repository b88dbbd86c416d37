/*
 * Lets Dagger build ImageStreamerFactory objects from a context and an OkHttpClient. Each get()
 * resolves both providers and constructs a new instance, and newImageStreamerFactory does the same
 * with values passed in.
 */
package com.brivivel.android.app.utils.images;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for the {@link ImageStreamerFactory} class.
 */
public final class ImageStreamerFactory_Factory implements Factory<ImageStreamerFactory> {
  public final Provider<Context> contextProvider;
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ImageStreamerFactory_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageStreamerFactory get() {
    // Both dependencies are resolved on every call, not when the factory is built.
    return new ImageStreamerFactory(contextProvider.get(), okHttpClientProvider.get());
  }

  public static Factory<ImageStreamerFactory> create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // No dependency is resolved here; that waits for get().
    return new ImageStreamerFactory_Factory(contextProvider, okHttpClientProvider);
  }

  /** Proxies {@link ImageStreamerFactory#ImageStreamerFactory(Context, OkHttpClient)}. */
  public static ImageStreamerFactory newImageStreamerFactory(Context context,
      OkHttpClient okHttpClient) {
    return new ImageStreamerFactory(context, okHttpClient);
  }
}
