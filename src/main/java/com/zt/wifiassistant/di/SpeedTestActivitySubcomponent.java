/*
 * Declares the Dagger Android injector for SpeedTestActivity, plus the abstract builder that
 * creates one.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.SpeedTestActivity;

public interface SpeedTestActivitySubcomponent extends dagger.android.AndroidInjector<SpeedTestActivity> {
   public abstract static class SpeedTestActivitySubcomponentBuilder extends dagger.android.AndroidInjector.Builder<SpeedTestActivity> {
   }
}
