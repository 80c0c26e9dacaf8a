/*
 * Dagger factory that resolves the Application from its provider on every get call and passes it
 * to AppModule.createNetworkSpeedHelper, which constructs a new helper each time, so instances are
 * not shared through this class. A null result fails checkNotNull with the @Provides message.
 */
package com.zt.wifiassistant.di;

import android.app.Application;

import com.zt.wifiassistant.util.NetworkSpeedHelper;

public final class NetworkSpeedHelperFactory implements dagger.internal.Factory<NetworkSpeedHelper> {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public NetworkSpeedHelperFactory(AppModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkSpeedHelper get() {
    return provideInstance(module, applicationProvider);
  }

  public static NetworkSpeedHelperFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new NetworkSpeedHelperFactory(module, applicationProvider);
  }

  public static NetworkSpeedHelper provideInstance(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // The Application is fetched here rather than when the factory is created, so the provider is
    // queried once per get.
    return provideNetworkSpeedHelper(module, applicationProvider.get());
  }

  public static NetworkSpeedHelper provideNetworkSpeedHelper(AppModule instance,
      Application app) {
    NetworkSpeedHelper helper = instance.createNetworkSpeedHelper(app);
    dagger.internal.Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
