/*
 * Holds the FrameLayout root of the Wi-Fi tag item layout; getRoot returns exactly the view passed
 * to the constructor.
 */
package com.zt.wifiassistant.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWifiTagBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  public ItemWifiTagBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
