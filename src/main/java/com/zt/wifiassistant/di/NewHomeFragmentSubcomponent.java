/*
 * Declares the Dagger Android injector for NewHomeFragment, plus the abstract builder that creates
 * one.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.NewHomeFragment;

public interface NewHomeFragmentSubcomponent extends dagger.android.AndroidInjector<NewHomeFragment> {
   public abstract static class NewHomeFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<NewHomeFragment> {
   }
}
