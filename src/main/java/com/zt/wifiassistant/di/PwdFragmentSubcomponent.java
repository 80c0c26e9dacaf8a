/*
 * Declares the Dagger Android injector for PwdFragment, with the abstract builder that creates it.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.PwdFragment;

public interface PwdFragmentSubcomponent extends dagger.android.AndroidInjector<PwdFragment> {
   public abstract static class PwdFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<PwdFragment> {
   }
}
