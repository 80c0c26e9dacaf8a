/*
 * Holds a layout's ConstraintLayout root and returns it from getRoot; no other views are kept.
 */
package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_temp.xml.
 */
public final class ActivityTempBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootLayout;

  /**
   * The root is stored as passed, with no null check or copy.
   */
  public ActivityTempBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
