package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.SignalEnhanceFragment;

/**
 * Injector subcomponent for SignalEnhanceFragment, built through the nested abstract builder.
 */
public interface SignalEnhanceFragmentSubcomponent extends c.a.b_2<SignalEnhanceFragment> {
   public abstract static class SignalEnhanceFragmentSubcomponentBuilder extends c.a.b_2.a_2<SignalEnhanceFragment> {
   }
}
