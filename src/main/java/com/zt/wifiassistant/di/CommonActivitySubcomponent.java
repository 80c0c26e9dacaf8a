/*
 * Declares the Dagger Android injector for CommonActivity, with the abstract builder that creates
 * it.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.CommonActivity;

public interface CommonActivitySubcomponent extends dagger.android.AndroidInjector<CommonActivity> {
   public abstract static class CommonActivitySubcomponentBuilder extends dagger.android.AndroidInjector.Builder<CommonActivity> {
   }
}
