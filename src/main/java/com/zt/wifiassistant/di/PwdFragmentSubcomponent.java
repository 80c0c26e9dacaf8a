package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.PwdFragment;

/**
 * Injector subcomponent for PwdFragment, built through the nested abstract builder.
 */
public interface PwdFragmentSubcomponent extends c.a.b_2<PwdFragment> {
   public abstract static class PwdFragmentSubcomponentBuilder extends c.a.b_2.a_2<PwdFragment> {
   }
}
