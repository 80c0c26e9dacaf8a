package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.NewHomeFragment;

/**
 * Injector subcomponent for NewHomeFragment, built through the nested abstract builder.
 */
public interface NewHomeFragmentSubcomponent extends c.a.b_2<NewHomeFragment> {
   public abstract static class NewHomeFragmentSubcomponentBuilder extends c.a.b_2.a_2<NewHomeFragment> {
   }
}
