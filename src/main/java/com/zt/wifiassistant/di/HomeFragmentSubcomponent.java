/*
 * Declares the Dagger Android injector for HomeFragment, with the abstract builder that creates
 * it.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.HomeFragment;

public interface HomeFragmentSubcomponent extends dagger.android.AndroidInjector<HomeFragment> {
   public abstract static class HomeFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<HomeFragment> {
   }
}
