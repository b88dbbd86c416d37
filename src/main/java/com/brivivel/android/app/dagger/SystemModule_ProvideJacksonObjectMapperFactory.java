/*
 * Wraps SystemModule.provideJacksonObjectMapper() as a Factory<ObjectMapper>. Whether callers
 * share one mapper depends on the module method, because this class keeps no instance.
 */
package com.brivivel.android.app.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SystemModule_ProvideJacksonObjectMapperFactory implements Factory<ObjectMapper> {
  public final SystemModule module;

  public SystemModule_ProvideJacksonObjectMapperFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    ObjectMapper mapper = module.provideJacksonObjectMapper();
    // If the module returns null, this throws a NullPointerException with the message instead of
    // handing null on.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }

  public static Factory<ObjectMapper> create(SystemModule module) {
    return new SystemModule_ProvideJacksonObjectMapperFactory(module);
  }
}
