/*
 * Lets Dagger build ImageUploader objects, which need an ImageStreamerFactory, an OkHttpClient,
 * RPC headers, an AccessManager and a Jackson ObjectMapper. The factory holds one provider per
 * dependency, and each get() resolves all five and builds a new uploader, so dependencies are
 * looked up at call time rather than when the factory is created. create only wraps the providers,
 * while newImageUploader takes already-resolved values and bypasses them.
 */
package com.brivivel.android.app.utils.images;

import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for the {@link ImageUploader} class.
 */
public final class ImageUploader_Factory implements Factory<ImageUploader> {
  /**
   * One provider per ImageUploader constructor parameter, kept in the order the constructor takes
   * them.
   */
  public final Provider<ImageStreamerFactory> imageStreamerFactoryProvider;
  public final Provider<OkHttpClient> okHttpClientProvider;
  public final Provider<RpcHeaders> headersProvider;
  public final Provider<AccessManager> accessManagerProvider;
  public final Provider<ObjectMapper> mapperProvider;

  public ImageUploader_Factory(Provider<ImageStreamerFactory> imageStreamerFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RpcHeaders> headersProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.imageStreamerFactoryProvider = imageStreamerFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.headersProvider = headersProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ImageUploader get() {
    // Argument order must match ImageUploader's constructor; the providers are called in this
    // order on every get().
    return new ImageUploader(imageStreamerFactoryProvider.get(),
        okHttpClientProvider.get(),
        headersProvider.get(),
        accessManagerProvider.get(),
        mapperProvider.get());
  }

  public static Factory<ImageUploader> create(
      Provider<ImageStreamerFactory> imageStreamerFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RpcHeaders> headersProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new ImageUploader_Factory(imageStreamerFactoryProvider, okHttpClientProvider, headersProvider, accessManagerProvider, mapperProvider);
  }

  /** Proxies {@link ImageUploader#ImageUploader(ImageStreamerFactory, OkHttpClient, RpcHeaders, AccessManager, ObjectMapper)}. */
  public static ImageUploader newImageUploader(ImageStreamerFactory imageStreamerFactory,
      OkHttpClient okHttpClient,
      RpcHeaders headers,
      AccessManager accessManager,
      ObjectMapper mapper) {
    return new ImageUploader(imageStreamerFactory, okHttpClient, headers, accessManager, mapper);
  }
}
