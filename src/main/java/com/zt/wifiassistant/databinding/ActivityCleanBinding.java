/*
 * Holds a layout's RelativeLayout root and returns it from getRoot; no other views are kept.
 */
package com.zt.wifiassistant.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_clean.xml.
 */
public final class ActivityCleanBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootLayout;

  /**
   * The root is stored as given, with no null check.
   */
  public ActivityCleanBinding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
