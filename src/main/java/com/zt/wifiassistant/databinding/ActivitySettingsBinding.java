package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_settings.xml.
 * <p></p>
 * Activity. 设置
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root view of the layout; getRoot returns this field directly.
   */
  @NonNull
  private ConstraintLayout rootLayout;

  public ActivitySettingsBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the stored ConstraintLayout as is; nothing is copied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
