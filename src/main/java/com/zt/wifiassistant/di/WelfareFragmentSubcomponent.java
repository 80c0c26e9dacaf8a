/*
 * Declares the Dagger Android injector for WelfareFragment, plus the abstract builder that creates
 * one.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.WelfareFragment;

public interface WelfareFragmentSubcomponent extends dagger.android.AndroidInjector<WelfareFragment> {
   public abstract static class WelfareFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<WelfareFragment> {
   }
}
