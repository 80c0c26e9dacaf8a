/*
 * Declares the Dagger Android injector for MineFragment, with the abstract builder that creates
 * it.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.MineFragment;

public interface MineFragmentSubcomponent extends dagger.android.AndroidInjector<MineFragment> {
   public abstract static class MineFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<MineFragment> {
   }
}
