/*
 * Holds a layout's ConstraintLayout root and returns it from getRoot; no other views of the layout
 * are kept.
 */
package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_enhance.xml.
 */
public final class ActivityEnhanceBinding implements ViewBinding {
  /**
   * Assigned once in the constructor and never reassigned by any method here.
   */
  @NonNull
  private ConstraintLayout rootLayout;

  public ActivityEnhanceBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
