/*
 * Declares the root injector that fills WifiApp, and a builder that takes the Application before
 * build.
 */
package com.zt.wifiassistant.di;

import android.app.Application;

import com.zt.wifiassistant.WifiApp;

public interface AppComponent {
   void inject(WifiApp wifiApp);

   public interface Builder {
      AppComponent.Builder application(Application application);

      AppComponent build();
   }
}
