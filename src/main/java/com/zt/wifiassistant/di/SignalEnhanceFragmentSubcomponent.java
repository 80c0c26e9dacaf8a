/*
 * Declares the Dagger Android injector for SignalEnhanceFragment, together with the abstract
 * builder that creates one.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.SignalEnhanceFragment;

public interface SignalEnhanceFragmentSubcomponent extends dagger.android.AndroidInjector<SignalEnhanceFragment> {
   public abstract static class SignalEnhanceFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<SignalEnhanceFragment> {
   }
}
