/*
 * Wraps a RelativeLayout as a ViewBinding; the constructor stores the root and getRoot returns it
 * unchanged, so callers reach no child views through this class.
 */
package com.zt.wifiassistant.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutWifiNotificationBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  public LayoutWifiNotificationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
