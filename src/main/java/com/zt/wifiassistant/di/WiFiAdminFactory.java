/*
 * Dagger factory that, on each get, pulls the Application from its provider and asks AppModule for
 * a WiFiAdmin, which comes from WiFiAdmin's companion getInstance rather than a constructor. A
 * null from that call makes checkNotNull throw with the @Provides message.
 */
package com.zt.wifiassistant.di;

import android.app.Application;

import com.zt.wifiassistant.util.WiFiAdmin;

public final class WiFiAdminFactory implements dagger.internal.Factory<WiFiAdmin> {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public WiFiAdminFactory(AppModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WiFiAdmin get() {
    return provideInstance(module, applicationProvider);
  }

  public static WiFiAdminFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new WiFiAdminFactory(module, applicationProvider);
  }

  public static WiFiAdmin provideInstance(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // The provider is queried on each call, not when the factory is built.
    return provideWiFiAdmin(module, applicationProvider.get());
  }

  public static WiFiAdmin provideWiFiAdmin(AppModule instance, Application app) {
    WiFiAdmin admin = instance.createWiFiAdmin(app);
    dagger.internal.Preconditions.checkNotNull(admin, "Cannot return null from a non-@Nullable @Provides method");
    return admin;
  }
}
