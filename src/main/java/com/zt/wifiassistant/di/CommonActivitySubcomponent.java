package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.CommonActivity;

/**
 * Injector subcomponent for CommonActivity, built through the nested abstract builder.
 */
public interface CommonActivitySubcomponent extends c.a.b_2<CommonActivity> {
   public abstract static class CommonActivitySubcomponentBuilder extends c.a.b_2.a_2<CommonActivity> {
   }
}
