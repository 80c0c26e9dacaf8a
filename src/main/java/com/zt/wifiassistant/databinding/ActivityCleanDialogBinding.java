/*
 * Holds a layout's ConstraintLayout root and returns it from getRoot; no child views are kept as
 * fields.
 */
package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_clean_dialog.xml.
 */
public final class ActivityCleanDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootLayout;

  public ActivityCleanDialogBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the same instance that was passed to the constructor on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
