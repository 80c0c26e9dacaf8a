/*
 * Holds a caller-supplied ConstraintLayout as a ViewBinding; the constructor stores it and getRoot
 * returns that same view, with no child views looked up.
 */
package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogDoubleRewardBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  public DialogDoubleRewardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      return rootView;
  }
}
