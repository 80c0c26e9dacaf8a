/*
 * Declares the Dagger Android injector for AddPwdActivity, with the abstract builder that creates
 * it.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.AddPwdActivity;

public interface AddPwdActivitySubcomponent extends dagger.android.AndroidInjector<AddPwdActivity> {
   public abstract static class AddPwdActivitySubcomponentBuilder extends dagger.android.AndroidInjector.Builder<AddPwdActivity> {
   }
}
