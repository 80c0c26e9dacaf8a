package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.HomeFragment;

/**
 * Injector subcomponent for HomeFragment, built through the nested abstract builder.
 */
public interface HomeFragmentSubcomponent extends c.a.b_2<HomeFragment> {
   public abstract static class HomeFragmentSubcomponentBuilder extends c.a.b_2.a_2<HomeFragment> {
   }
}
