/*
 * Creates the app's network and Wi-Fi helpers for the dependency graph. createApiService builds a
 * new OkHttp client and Retrofit service on each call; the other two methods take the Application
 * and pass it on.
 */
package com.zt.wifiassistant.di;

import android.app.Application;

import com.zt.wifiassistant.util.NetworkSpeedHelper;
import com.zt.wifiassistant.util.WiFiAdmin;
import com.zt.wifiassistant.api.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule {
   public final ApiService createApiService() {
      okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
      // BODY level logs headers and the full request and response bodies of every call.
      loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
      OkHttpClient.Builder builder = (new OkHttpClient.Builder()).addInterceptor(loggingInterceptor);
      TimeUnit unit = TimeUnit.SECONDS;
      // Connect, write and read each time out after 10 seconds.
      OkHttpClient okHttpClient = builder.connectTimeout(10L, unit).writeTimeout(10L, unit).readTimeout(10L, unit).build();
      Object service = (new Retrofit.Builder()).addConverterFactory(GsonConverterFactory.create()).baseUrl(ApiService.Companion.baseUrl()).client(okHttpClient).build().create(ApiService.class);
      return (ApiService)service;
   }

   public final NetworkSpeedHelper createNetworkSpeedHelper(Application app) {
      return new NetworkSpeedHelper(app);
   }

   public final WiFiAdmin createWiFiAdmin(Application app) {
      return WiFiAdmin.COMPANION.getInstance(app);
   }
}
