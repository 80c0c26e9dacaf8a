package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_main.xml.
 * <p></p>
 * Activity. MainActivity
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private ConstraintLayout rootLayout;

  public ActivityMainBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  /**
   * Gives back the stored root itself, the same instance every time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
