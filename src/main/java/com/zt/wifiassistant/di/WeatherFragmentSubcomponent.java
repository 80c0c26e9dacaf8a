package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.WeatherFragment;

/**
 * Injector subcomponent for WeatherFragment, built through the nested abstract builder.
 */
public interface WeatherFragmentSubcomponent extends c.a.b_2<WeatherFragment> {
   public abstract static class WeatherFragmentSubcomponentBuilder extends c.a.b_2.a_2<WeatherFragment> {
   }
}
