package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.MainActivity;

/**
 * Injector subcomponent for MainActivity, built through the nested abstract builder.
 */
public interface MainActivitySubcomponent extends c.a.b_2<MainActivity> {
   public abstract static class MainActivitySubcomponentBuilder extends c.a.b_2.a_2<MainActivity> {
   }
}
