/*
 * Wraps an already inflated FrameLayout as a ViewBinding whose getRoot returns that same layout;
 * it binds no child views.
 */
package com.zt.wifiassistant.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  public LayoutEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
