/*
 * Holds the ConstraintLayout root of the welfare task item layout; getRoot returns the same view
 * given to the constructor.
 */
package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWelfareTaskBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  public ItemWelfareTaskBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
