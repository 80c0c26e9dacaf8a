/*
 * Declares the Dagger Android injector for WeatherFragment, plus the abstract builder that creates
 * one.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.WeatherFragment;

public interface WeatherFragmentSubcomponent extends dagger.android.AndroidInjector<WeatherFragment> {
   public abstract static class WeatherFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<WeatherFragment> {
   }
}
