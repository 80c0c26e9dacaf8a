package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.LuckyFragment;

/**
 * Injector subcomponent for LuckyFragment, built through the nested abstract builder.
 */
public interface LuckyFragmentSubcomponent extends c.a.b_2<LuckyFragment> {
   public abstract static class LuckyFragmentSubcomponentBuilder extends c.a.b_2.a_2<LuckyFragment> {
   }
}
