/*
 * Declares the Dagger Android injector for MainActivity, with the abstract builder that creates
 * it.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.MainActivity;

public interface MainActivitySubcomponent extends dagger.android.AndroidInjector<MainActivity> {
   public abstract static class MainActivitySubcomponentBuilder extends dagger.android.AndroidInjector.Builder<MainActivity> {
   }
}
