package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.MineFragment;

/**
 * Injector subcomponent for MineFragment, built through the nested abstract builder.
 */
public interface MineFragmentSubcomponent extends c.a.b_2<MineFragment> {
   public abstract static class MineFragmentSubcomponentBuilder extends c.a.b_2.a_2<MineFragment> {
   }
}
