package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.SpeedTestActivity;

/**
 * Injector subcomponent for SpeedTestActivity, built through the nested abstract builder.
 */
public interface SpeedTestActivitySubcomponent extends c.a.b_2<SpeedTestActivity> {
   public abstract static class SpeedTestActivitySubcomponentBuilder extends c.a.b_2.a_2<SpeedTestActivity> {
   }
}
