package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.WelfareFragment;

/**
 * Injector subcomponent for WelfareFragment, built through the nested abstract builder.
 */
public interface WelfareFragmentSubcomponent extends c.a.b_2<WelfareFragment> {
   public abstract static class WelfareFragmentSubcomponentBuilder extends c.a.b_2.a_2<WelfareFragment> {
   }
}
