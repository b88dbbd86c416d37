/*
 * Hands out four app-wide objects built by one SystemModule passed in through the Builder: the app
 * context, a commit Handler, a Jackson ObjectMapper and an OkHttpClient. Each getter only calls
 * get on its provider. The mapper, handler and client providers are wrapped in DoubleCheck, so the
 * first get builds the object and later calls return that same instance. The context provider is
 * not wrapped, so nothing here caches it.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;

import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.SystemModule_ProvideAppContextFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideCommitHandlerFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideJacksonObjectMapperFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideOkHttpClientFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerSystemComponent implements SystemComponent {
  public Provider<ObjectMapper> provideJacksonObjectMapperProvider;

  public Provider<Context> provideAppContextProvider;

  public Provider<Handler> provideCommitHandlerProvider;

  public Provider<OkHttpClient> provideOkHttpClientProvider;

  public DaggerSystemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Unlike the app context, the mapper, commit handler and HTTP client factories are passed
    // through DoubleCheck.provider; keep that wrapping if the way they are shared must stay the same.
    this.provideJacksonObjectMapperProvider =
        DoubleCheck.provider(new SystemModule_ProvideJacksonObjectMapperFactory(builder.systemModule));

    // Not wrapped in DoubleCheck, so each getAppContext call goes through the module's factory
    // again.
    this.provideAppContextProvider =
        new SystemModule_ProvideAppContextFactory(builder.systemModule);

    this.provideCommitHandlerProvider =
        DoubleCheck.provider(new SystemModule_ProvideCommitHandlerFactory(builder.systemModule));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(new SystemModule_ProvideOkHttpClientFactory(builder.systemModule));
  }

  @Override
  public Context getAppContext() {
    return provideAppContextProvider.get();
  }

  @Override
  public Handler getCommitHandler() {
    // Once the Handler has been built, repeated calls get that same Handler, including calls from
    // different threads, because DoubleCheck uses double-checked locking.
    return provideCommitHandlerProvider.get();
  }

  @Override
  public ObjectMapper getObjectMapper() {
    return provideJacksonObjectMapperProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  public static final class Builder {
    public SystemModule systemModule;

    public Builder() {}

    /**
     * Fails with IllegalStateException naming the module class if systemModule was never set,
     * since initialize needs it for all four factories.
     */
    public SystemComponent build() {
      if (systemModule == null) {
        throw new IllegalStateException(SystemModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemComponent(this);
    }

    /**
     * Rejects null with NullPointerException and returns the builder for chaining.
     */
    public Builder systemModule(SystemModule systemModule) {
      if (systemModule == null) {
        throw new NullPointerException();
      }
      this.systemModule = systemModule;
      return this;
    }
  }
}
