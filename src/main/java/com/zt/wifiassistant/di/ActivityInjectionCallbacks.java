/*
 * Forwards every activity creation to AppInjector for injection and adjusts AppInjector's shared
 * activity count on start and stop, so the count tracks activities between onStart and onStop.
 */
package com.zt.wifiassistant.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Injects each created activity through {@link AppInjector} and keeps the count of visible activities.
 */
public final class ActivityInjectionCallbacks implements Application.ActivityLifecycleCallbacks {
   @Override
   public void onActivityCreated(Activity activity, Bundle p1) {
      AppInjector.handleActivity(AppInjector.instance, activity);
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
      AppInjector injector = AppInjector.instance;
      // Start and stop come in pairs, so the count rises by one per started activity and falls
      // back when it stops; two started and one stopped leaves 1.
      injector.setActivityCount(injector.getActivityCount() + 1);
   }

   @Override
   public void onActivityStopped(Activity activity) {
      AppInjector injector = AppInjector.instance;
      injector.setActivityCount(injector.getActivityCount() - 1);
   }

   @Override
   public void onActivityResumed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   ActivityInjectionCallbacks() {
   }
}
