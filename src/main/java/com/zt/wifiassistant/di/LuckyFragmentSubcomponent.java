/*
 * Declares the Dagger Android injector for LuckyFragment, with the abstract builder that creates
 * it.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.LuckyFragment;

public interface LuckyFragmentSubcomponent extends dagger.android.AndroidInjector<LuckyFragment> {
   public abstract static class LuckyFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<LuckyFragment> {
   }
}
