/*
 * Declares the Dagger Android injector for ClientListFragment, plus the abstract builder that
 * creates one.
 */
package com.zt.wifiassistant.di;

import com.zt.wifiassistant.ui.ClientListFragment;

public interface ClientListFragmentSubcomponent extends dagger.android.AndroidInjector<ClientListFragment> {
   public abstract static class ClientListFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<ClientListFragment> {
   }
}
