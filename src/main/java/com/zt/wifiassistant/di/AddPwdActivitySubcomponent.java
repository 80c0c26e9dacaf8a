package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.AddPwdActivity;

/**
 * Injector subcomponent for AddPwdActivity, built through the nested abstract builder.
 */
public interface AddPwdActivitySubcomponent extends c.a.b_2<AddPwdActivity> {
   public abstract static class AddPwdActivitySubcomponentBuilder extends c.a.b_2.a_2<AddPwdActivity> {
   }
}
