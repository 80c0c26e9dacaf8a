/*
 * Holds a layout's ConstraintLayout root and returns it from getRoot; no child views are stored as
 * fields.
 */
package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_fullscreen_dialog.xml.
 */
public final class ActivityFullscreenDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootLayout;

  /**
   * Takes the inflated root as it is, and getRoot returns this exact instance.
   */
  public ActivityFullscreenDialogBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
