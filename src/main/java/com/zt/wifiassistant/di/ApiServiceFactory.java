/*
 * Dagger factory that obtains an ApiService from AppModule on every get call, caching nothing
 * here, and rejects a null result with a NullPointerException carrying the @Provides message.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.api.ApiService;

public final class ApiServiceFactory implements dagger.internal.Factory<ApiService> {
  private final AppModule module;

  public ApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    // Each call builds a fresh service through createApiService.
    return provideInstance(module);
  }

  public static ApiServiceFactory create(AppModule module) {
    return new ApiServiceFactory(module);
  }

  public static ApiService provideInstance(AppModule module) {
    return provideApiService(module);
  }

  public static ApiService provideApiService(AppModule instance) {
    ApiService service = instance.createApiService();
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
