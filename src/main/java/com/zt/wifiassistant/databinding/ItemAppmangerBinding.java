/*
 * Holds the RelativeLayout root of the app manager item layout; getRoot returns the same instance
 * given to the constructor.
 */
package com.zt.wifiassistant.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAppmangerBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  public ItemAppmangerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
