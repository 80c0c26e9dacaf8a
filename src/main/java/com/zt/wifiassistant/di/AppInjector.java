/*
 * Builds the application component, injects WifiApp, then registers lifecycle callbacks that route
 * each new activity back here. Activities implementing the support fragment injector interface or
 * Injectable are injected on creation. Every FragmentActivity also gets a fragment callback that
 * injects Injectable fragments as they are created. A static counter, changed only through its
 * setter, holds the started-activity count.
 */
package com.zt.wifiassistant.di;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zt.wifiassistant.WifiApp;

/**
 * Helper class to automatically inject fragments if they implement {@link Injectable}.
 */
public final class AppInjector {
   public static final AppInjector instance = new AppInjector();
   private static int activityCount;

   private AppInjector() {
   }

   public final int getActivityCount() {
      return activityCount;
   }

   public final void setActivityCount(int count) {
      activityCount = count;
   }

   public final void inject(WifiApp wifiApp) {
      AppComponent.Builder builder = DaggerAppComponent.builder();
      builder.application(wifiApp);
      builder.build().inject(wifiApp);
      wifiApp.registerActivityLifecycleCallbacks(new ActivityInjectionCallbacks());
   }

   public static final void handleActivity(AppInjector injector, Activity activity) {
      injector.injectActivity(activity);
   }

   private final void injectActivity(Activity activity) {
      // Other activities are not injected themselves, though a FragmentActivity still gets its
      // fragment callback below.
      if (activity instanceof dagger.android.support.HasSupportFragmentInjector || activity instanceof Injectable) {
         dagger.android.AndroidInjection.inject(activity);
      }

      // The true flag in the registration makes it recursive, so fragments nested inside other
      // fragments are injected as well.
      if (activity instanceof FragmentActivity) {
         ((FragmentActivity)activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
               if (f instanceof Injectable) {
                  dagger.android.support.AndroidSupportInjection.inject(f);
               }

            }
         }, true);
      }

   }
}
