/*
 * Holds the ConstraintLayout root of the Wi-Fi enhance content item layout; getRoot returns the
 * constructor's instance as the single exposed view.
 */
package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWifiEnhanceContentBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  public ItemWifiEnhanceContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
