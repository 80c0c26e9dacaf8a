package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_privacy.xml.
 * <p></p>
 * Activity. 隐私政策
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * Root view of the layout, handed out unchanged by getRoot.
   */
  @NonNull
  private ConstraintLayout rootLayout;

  public ActivityPrivacyBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the same stored root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
