package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.ClientListFragment;

/**
 * Injector subcomponent for ClientListFragment, built through the nested abstract builder.
 */
public interface ClientListFragmentSubcomponent extends c.a.b_2<ClientListFragment> {
   public abstract static class ClientListFragmentSubcomponentBuilder extends c.a.b_2.a_2<ClientListFragment> {
   }
}
